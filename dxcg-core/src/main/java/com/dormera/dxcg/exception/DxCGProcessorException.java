/*
 * Bundles one or more exceptions so a processing step can report every failure it collected at
 * once.
 */
package com.dormera.dxcg.exception;

import java.util.ArrayList;
import java.util.List;

public class DxCGProcessorException extends Exception
{

	 
	private static final long serialVersionUID = -1678793516015216006L;
	
	private List<Exception> exceptions = null;
	
	/**
	 * Keeps the caller's list itself, not a copy, so later changes to it show through
	 * getExceptions.
	 */
	public DxCGProcessorException(List<Exception> exceptions)
	{
		this.exceptions = exceptions;
	}
	
	public DxCGProcessorException(Exception exception)
	{
		exceptions = new ArrayList<Exception>();
		exceptions.add(exception);
	}
	
	public List<Exception> getExceptions()
	{
		return exceptions;
	}

}
