/*
 * Builds the text for error, warning and information codes. A code is looked up in the matching
 * message map from XmlObjectFactory, its number is inserted in brackets at a fixed offset, and the
 * placeholders {0} to {4} are replaced with the caller's arguments. It also scans exception lists
 * for a given error code.
 */
package com.dormera.dxcg.exception;

import com.dormera.dxcg.domain.grouper.XmlObjectFactory;

import java.util.List;
import java.util.Map;

public class DxCGExceptionUtility
{
	/**
	 * Character offsets at which formatMessage inserts the bracketed code; INFO_POSITION of 0 puts
	 * it at the very start.
	 */
	public static final int ERROR_POSITION = 6;
	public static final int WARNING_POSITION = 8;
	public static final int INFO_POSITION = 0;
	
	/**
	 * Inserts "[code]" before the character at position, so code 42 at position 6 turns "ERROR:
	 * bad {0}" into "ERROR:[42] bad {0}"; a position beyond the message length makes
	 * StringBuilder.insert throw.
	 */
	public static String formatMessage(final int code, final int position, final String rawMessage)
	{
		StringBuilder message = new StringBuilder(rawMessage);
		String errCode = "[" + code + "]";
		message.insert(position, errCode);
		
		return message.toString();
	}
	
	/**
	 * Returns true at the first DxCGException in the list carrying this code; other exception
	 * types are skipped, and an empty list gives false.
	 */
	public static boolean hasErrorCodeOccurred(final int errorCode, final List<Exception> exceptions)
	{
		for (Exception exception : exceptions)
		{
			if (exception instanceof DxCGException)
			{
				if (errorCode == ((DxCGException)exception).getErrorCode())
				{
					return true;
				}
			}
		}
		
		return false;
	}
	
	public static String lookupErrorMessage(final int errorCode)
	{
		return lookupMessage(XmlObjectFactory.getInstance().getMessageMap(XmlObjectFactory.MessageType.ERROR), errorCode);
	}
	
	public static String lookupInformationMessage(final int infoCode)
	{
		return lookupMessage(XmlObjectFactory.getInstance().getMessageMap(XmlObjectFactory.MessageType.INFO), infoCode);
	}
	
	/**
	 * A code absent from the map, or mapped to null, yields the fixed fallback text rather than
	 * null.
	 */
	private static String lookupMessage(final Map<Integer, String> messages, final int code)
	{
		if (messages.get(code) != null)
			return messages.get(code);

		return "No message found.";
	}
	
	public static String lookupWarningMessage(final int warningCode)
	{
		return lookupMessage(XmlObjectFactory.getInstance().getMessageMap(XmlObjectFactory.MessageType.WARN), warningCode);
	}

	public static String setErrorMessage(final int errorCode, final String arg0)
	{
		return setErrorMessage(errorCode, arg0, "", "");
	}

	/**
	 * The code is bracketed before the arguments are substituted, and {3} is always blanked
	 * because an empty string is passed for it.
	 */
	public static String setErrorMessage(final int errorCode, final String arg0, final String arg1, final String arg2)
	{
		String rawMessage = lookupErrorMessage(errorCode);
		return setMessage(formatMessage(errorCode, ERROR_POSITION, rawMessage), arg0, arg1, arg2, "");
	}

	public static String setInformationMessage(final int infoCode, final String arg0, 
											   final String arg1, final String arg2, 
											   final String arg3)
	{
		String rawMessage = lookupInformationMessage(infoCode);
		return setMessage(formatMessage(infoCode, INFO_POSITION, rawMessage), arg0, arg1, arg2, arg3);
	}
	
	/**
	 * Replaces every occurrence of each placeholder in order {0} to {3}, so placeholder text
	 * inside an earlier argument is itself replaced by a later one; a null argument makes
	 * String.replace throw.
	 */
	private static String setMessage(final String message, final String arg0, 
											   final String arg1, final String arg2, 
											   final String arg3)
	{
		String finalMessage = message.replace("{0}", arg0);
		finalMessage = finalMessage.replace("{1}", arg1);
		finalMessage = finalMessage.replace("{2}", arg2);
		finalMessage = finalMessage.replace("{3}", arg3);
		
		return finalMessage;
	}
	
	/**
	 * Adds {4} after the four-argument pass; called only by the five-argument setWarningMessage.
	 */
	private static String setMessage(final String message, final String arg0, 
			   final String arg1, final String arg2, 
			   final String arg3, final String arg4)
	{
		String finalMessage = setMessage(message, arg0, arg1, arg2, arg3);
		finalMessage = finalMessage.replace("{4}", arg4);
		
		return finalMessage;
	}

	public static String setWarningMessage(int warningCode, String arg0, String arg1, String arg2, String arg3)
	{
		String rawMessage = lookupWarningMessage(warningCode);
		return setMessage(formatMessage(warningCode, WARNING_POSITION, rawMessage), arg0, arg1, arg2, arg3);
	}

	public static String setWarningMessage(int warningCode, String arg0, String arg1, String arg2, String arg3, String arg4)
	{
		String rawMessage = lookupWarningMessage(warningCode);
		return setMessage(formatMessage(warningCode, WARNING_POSITION, rawMessage), arg0, arg1, arg2, arg3, arg4);
	}

	/**
	 * Private constructor: the class holds only static helpers.
	 */
	private DxCGExceptionUtility ()
	{
		
	}
}
