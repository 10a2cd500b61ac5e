package com.dormera.dxcg.framework.input;

import com.dormera.dxcg.domain.config.ConfigParserUtility;
import com.dormera.dxcg.domain.config.IConfig;
import com.dormera.dxcg.domain.config.IConfigOptions;
import com.dormera.dxcg.domain.config.Range;
import com.dormera.dxcg.domain.input.IClaim;
import com.dormera.dxcg.domain.input.InputRecord;
import com.dormera.dxcg.exception.DxCGExceptionUtility;
import com.dormera.dxcg.exception.DxCGInputParseException;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * This class parses input from a file for the DxCG application. The file is read line by line, providing features similar to a cursor used to read a RDBMS table.
 * </p>
 * <p>
 * In addition, FileParser performs the following processor functions:
 * <ul>
 * <li>Validates about input file 
 * <li>Validates sequencing of Person ID</li>
 * <ul>
 * </p>
 *
 * @param <E>
 *           type of input record being parsed
 */
public abstract class FileParser<E extends InputRecord> {
   /**
    * Logger instance.
    */
   private static final Logger LOGGER = LoggerFactory.getLogger(FileParser.class);

   /**
    * Buffered reader, used to extract line by line input from the file.
    */
   private BufferedReader br;

   /**
    * Input file types.
    */
   enum FileType {
      /**
       * Person file. 
       */
      FILE_PERS,
      /**
       * Diag file. 
       */
      FILE_DIAG,
      /**
       * Rx file. 
       */
      FILE_RXIN
   }

   /**
    * Exceptions (errors and warnings) encountered while parsing the file.
    */
   protected List<Exception> fileParseExceptions = new ArrayList<>();

   /**
    * Type of file currently being parsed.
    */
   private FileType fileType;

   /**
    * Format of Person ID.
    */
   protected IConfigOptions.IdFormat idFormat;

   /**
    * Member ID of the previously parsed record, used to validate the sequencing of members.
    */
   protected String previousMemberIdText = "";

   /**
    * Input reader.
    */
   private Reader reader;

   /**
    * map of character ordering for all the characters accepted.
    */
   private static Map<Character, Integer> characterOrder;

   /**
    * Initializes key attributes and opens the input file.
    * 
    * @param config
    *           Configuration
    * @throws DxCGProcessorException
    *            If file(s) specified are not found.
    */
   public void initializeParser(final IConfig config) throws DxCGProcessorException {
      idFormat = config.getIdFormat();

      // NUMERIC starts at "-1" so the first record is compared numerically and any non-negative ID
      // passes. The empty string makes the first comparison skip for other formats.
      if (idFormat == IConfigOptions.IdFormat.NUMERIC) {
         previousMemberIdText = "-1";
      }
      else {
         previousMemberIdText = "";
      }

      fileType = getFileType();
      String fileName = "";
      try {
         switch (fileType) {
            case FILE_DIAG:
               fileName = config.getDiagFile();
               break;
            case FILE_PERS:
               fileName = config.getMemberFile();
               break;
            case FILE_RXIN:
               fileName = config.getRxFile();
               break;
            default:
               break;
         }
         // If no case matched, fileName stays "". Opening it throws FileNotFoundException, which
         // is reported like a missing file.
         final BufferedInputStream bis = new BufferedInputStream(new FileInputStream(fileName));
         // The BOM check runs on the raw bytes, before the UTF-8 reader wraps the stream.
         ConfigParserUtility.tryToRemoveBOM(bis);
         reader = new InputStreamReader(bis, StandardCharsets.UTF_8);
         br = new BufferedReader(reader);

      }
      catch (final FileNotFoundException e) {
         // Errors accumulate in fileParseExceptions and the whole list is thrown. The list is
         // never cleared, so each exception carries all earlier entries.
         fileParseExceptions.add(e);
         throw new DxCGProcessorException(fileParseExceptions);
      }
   }

   /**
    * Gets the next record from the file, essentially the next line.
    * 
    * @return Next record from the file
    * @throws DxCGProcessorException
    *            If there are IO errors while reading from the file
    */
   private String getNextRecord() throws DxCGProcessorException {
      try {
         return br.readLine();
      }
      catch (final IOException e) {
         fileParseExceptions.add(e);
         throw new DxCGProcessorException(fileParseExceptions);
      }
   }

   /**
    * Parse the next line from the file and return the corresponding parsed object.
    * 
    * @param config
    *           Configuration
    * @return Parsed object from the next line of the file. Null, if the reader has reached the end of the file.
    * @throws DxCGProcessorException
    *            If errors occur during parsing
    */
   public E getNext(final IConfig config) throws DxCGProcessorException {
      // readLine returns null at end of file, and getNext passes that null on as the end marker.
      final String line = getNextRecord();
      if (line != null) {
         final E currentRecordObject;
         currentRecordObject = parseRecord(config, line);
         validateSequencingOfMembers(currentRecordObject.getMemberId(), previousMemberIdText, idFormat);
         // The previous ID advances only after the sequence check passes, including for records
         // marked invalid.
         previousMemberIdText = currentRecordObject.getMemberId();
         return currentRecordObject;
      }
      return null;
   }

   /**
    * Parses a record and creates object corresponding to the type of input being parsed.
    * 
    * @param config
    *           Configuration
    * @param line
    *           String
    * @return Generic type, object that corresponds to the type of input being parsed
    * @throws DxCGProcessorException
    *            for errors thrown during the parsing process.
    */
   abstract E parseRecord(IConfig config, final String line) throws DxCGProcessorException;

   /**
    * Gives the type of file being parsed.
    * 
    * @return FileType, type of file currently being parsed.
    */
   abstract FileType getFileType();

   /**
    * Validate each character of member is in sequence with respect to the previous member, using plain string ordering. It also looks for duplicate or unsequenced members.
    * 
    * @param currentMemberId
    *           String
    * @param previousMemberId
    *           String
    * @throws DxCGProcessorException
    */
   private void validateCharacterAsciiSequencingOfMembers(final String currentMemberId, final String previousMemberId)
         throws DxCGProcessorException {
      // Repeated IDs are an error only in the Person file. Diag and Rx files may repeat a member
      // on consecutive lines but may not go backwards.
      if (fileType == FileType.FILE_PERS) {
         if (currentMemberId.equals(previousMemberId)) {
            handleDuplicateMembers(currentMemberId);
         }
      }
      // String.compareTo orders by UTF-16 code unit, so "B" < "a" and "10" < "9".
      if (currentMemberId.compareTo(previousMemberId) < 0) {
         handleUnsequencedMembers(currentMemberId);
      }
   }

   /**
    * Validate the numeric member id is in sequence with respect to the previous member. It also looks for duplicate or unsequenced members.
    * 
    * @param currentMemberIdText
    *           String
    * @param previousMemberIdText
    *           Strings
    * @throws DxCGProcessorException
    */
   private void validateNumericSequencingOfMembers(final String currentMemberIdText, final String previousMemberIdText)
         throws DxCGProcessorException {
      BigInteger currentMemberId;
      BigInteger previousMemberId;
      try {
         // BigInteger compares IDs of any length exactly. "007" and "7" are equal, so in the
         // Person file they count as duplicates.
         currentMemberId = new BigInteger(currentMemberIdText);
         previousMemberId = new BigInteger(previousMemberIdText);
      }
      catch (final NumberFormatException e) {
         // stopProcessing always throws, so the return is never reached.
         stopProcessing(1011, currentMemberIdText);
         return;
      }
      if (fileType == FileType.FILE_PERS) {
         if (currentMemberId.equals(previousMemberId)) {
            handleDuplicateMembers(currentMemberIdText);
         }
      }
      // if NUMERIC, then it has to be sequential
      if (currentMemberId.compareTo(previousMemberId) < 0) {
         handleUnsequencedMembers(currentMemberIdText);
      }
   }

   /**
    * Validate whether the currentMemberId is in specific format Numeric / CharacterASCII / Character.
    * 
    * @param currentMemberId
    *           String
    * @param previousMemberId
    *           String
    * @param idFormat
    *           ENUM
    * @throws DxCGProcessorException
    */
   protected void validateSequencingOfMembers(final String currentMemberId, final String previousMemberId,
         final IConfigOptions.IdFormat idFormat) throws DxCGProcessorException {
      // Also skipped after a record with an empty ID, since validateId stores the empty text.
      if ("".equals(previousMemberId)) {
         return;
      }

      if (idFormat == IConfigOptions.IdFormat.NUMERIC) {
         validateNumericSequencingOfMembers(currentMemberId, previousMemberId);
      }
      else if (idFormat == IConfigOptions.IdFormat.CHARACTERASCII) {
         validateCharacterAsciiSequencingOfMembers(currentMemberId, previousMemberId);
      }
      else {
         // Any format other than NUMERIC and CHARACTERASCII uses the custom ordering.
         validateCharacterSequencingOfMembers(currentMemberId, previousMemberId);
      }
   }

   /**
    * Validate each character of member is in sequence with respect to the previous member. It also looks for duplicate or unsequenced members.
    * 
    * @param currentMemberId
    *           String
    * @param previousMemberId
    *           String
    * @throws DxCGProcessorException
    */
   private void validateCharacterSequencingOfMembers(final String currentMemberId, final String previousMemberId)
         throws DxCGProcessorException {
      final int res = characterCompare(currentMemberId, previousMemberId);
      if (fileType == FileType.FILE_PERS) {
         if (res == 0) {
            handleDuplicateMembers(currentMemberId);
         }
      }
      if (res < 0) {
         handleUnsequencedMembers(currentMemberId);
      }
   }

   /**
    * Compare two strings.
    * 
    * @param string1
    *           String
    * @param string2
    *           String
    * @return int
    */
   public static int characterCompare(final String string1, final String string2) {
      // Strings are compared case-insensitively by the table order first. Letter case only breaks
      // ties.
      int string1Index = 0;
      int string2Index = 0;

      final ArrayList<Integer> string1CapitalIndices = new ArrayList<>();
      final ArrayList<Integer> string2CapitalIndices = new ArrayList<>();
      for (; string1Index < string1.length() && string2Index < string2.length(); string1Index++, string2Index++) {
         Character char1 = string1.charAt(string1Index);
         Character char2 = string2.charAt(string2Index);

         // Make sure "a" < "a'" < "a-" < "ab"
         int string1ModificationOrder = 0;
         int string2ModificationOrder = 0;
         // A ' or - that is not last is folded into the next character as +1 or +2. E.g. b is 132
         // and c is 135, so "ab" (132) < "a'b" (133) < "a-b" (134) < "ac" (135).
         if (char1 == '-' || char1 == '\'') {
            // increase string1ModificationOrder if char is not last character
            if (string1Index + 1 < string1.length()) {
               string1ModificationOrder = char1 == '\'' ? 1 : 2;
               // Two characters are consumed in this step, so the two indices can drift apart for
               // the rest of the loop.
               string1Index += 1;
               char1 = string1.charAt(string1Index);
            }
         }
         if (char2 == '-' || char2 == '\'') {
            // increase string2ModificationOrder if char is not last character
            if (string2Index + 1 < string2.length()) {
               string2ModificationOrder = char2 == '\'' ? 1 : 2;
               string2Index += 1;
               char2 = string2.charAt(string2Index);
            }
         }

         if (Character.isUpperCase(char1)) {
            char1 = Character.toLowerCase(char1);
            string1CapitalIndices.add(string1Index);
         }
         if (Character.isUpperCase(char2)) {
            char2 = Character.toLowerCase(char2);
            string2CapitalIndices.add(string2Index);
         }

         // fall back to plain string ordering if either character has no defined order
         if (!getCharacterOrder().containsKey(char1) || !getCharacterOrder().containsKey(char2)) {
            return string1.compareTo(string2);
         }

         final int char1Order = getCharacterOrder().get(char1) + string1ModificationOrder;
         final int char2Order = getCharacterOrder().get(char2) + string2ModificationOrder;

         if (char1Order < char2Order) {
            return -1;
         }
         else if (char1Order > char2Order) {
            return 1;
         }
      }

      // check if string 1 is too short without ending with - or '
      if (string1Index >= string1.length() && string2Index < string2.length()) {
         return -1;
      }
      // check if string 2 is too short without ending with - or '
      else if (string2Index >= string2.length() && string1Index < string1.length()) {
         return 1;
      }

      // Make sure aa < Aa and aa < AA
      int i = 0;
      for (i = 0; i < string1CapitalIndices.size(); i++) {
         if (i >= string2CapitalIndices.size()) {
            return 1;
         }
         else if (string1CapitalIndices.get(i) < string2CapitalIndices.get(i)) {
            return 1;
         }
         else if (string1CapitalIndices.get(i) > string2CapitalIndices.get(i)) {
            return -1;
         }
      }
      if (string1CapitalIndices.size() < string2CapitalIndices.size()) {
         return -1;
      }

      return 0;
   }

   /**
    * Add character and order value int character table.
    * 
    * @return Character, Integer
    */
   private static synchronized Map<Character, Integer> getCharacterOrder() {
      // Built once on first use. Since the method is synchronized, concurrent parsers never see a
      // half-filled map, but every lookup takes the lock.
      if (characterOrder == null) {
         characterOrder = new HashMap<>();
         final char[] chars = { '\'', '-', ' ', '!', '"', '#', '$', '%', '&', '(', ')', '*', ',', '.', '/', ':', ';',
               '?', '@', '[', '\\', ']', '^', '_', '`', '{', '|', '}', '~', '+', '<', '=', '>', '0', '1', '2', '3',
               '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
               'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z' };
         for (int i = 0; i < chars.length; i++) {
            // Orders step by 3 so the +1 and +2 modifiers never reach the next character's value.
            characterOrder.put(chars[i], i * 3);
         }
      }
      return characterOrder;
   }

   /**
    * duplicate member id error.
    * 
    * @param currentMemberId
    *           Strings
    * @throws DxCGProcessorException
    */
   private void handleDuplicateMembers(final String currentMemberId) throws DxCGProcessorException {
      // Duplicate, unsequenced and stopProcessing errors all throw, so the first one ends parsing
      // of the file.
      fileParseExceptions.add(new DxCGInputParseException(1006, currentMemberId, getFileTypeNameForMessage(fileType)));
      throw new DxCGProcessorException(fileParseExceptions);
   }

   /**
    * unsequenced member id error.
    * 
    * @param currentMemberId
    *           String
    * @throws DxCGProcessorException
    */
   private void handleUnsequencedMembers(final String currentMemberId) throws DxCGProcessorException {
      // previousMemberIdText still holds the prior record's ID, because getNext updates it only
      // after validation succeeds.
      fileParseExceptions.add(new DxCGInputParseException(1005, getFileTypeNameForMessage(fileType), currentMemberId,
            previousMemberIdText));
      throw new DxCGProcessorException(fileParseExceptions);
   }

   /**
    * Parses a column from a line of input (from input file) based on configured range.
    * 
    * @param line
    *           Line of input, to be parsed.
    * @param range
    *           Range with the starting and ending position of the column to be parsed.
    * @param field
    *           Name of the field being parsed.
    * @return String, data parsed based on the field and range specified.
    * @throws DxCGProcessorException
    *            If the column range is beyond the length of the line or if the range is not valid.
    */
   protected String getColumn(final String line, final Range range, final String field)
         throws DxCGProcessorException {
      // Range is 1-based and inclusive. Begin 5 and end 10 give substring(4, 10), six characters,
      // trimmed. Begin equal to end + 1 yields "". Begin 0 or less, or an end past the line, stops
      // the file with 7029.
      final int beginIndex = range.getBegin() - 1;
      final int endIndex = range.getEnd();

      if (endIndex <= line.length() && beginIndex >= 0 && beginIndex <= endIndex) {
         return line.substring(beginIndex, endIndex).trim();
      }
      else {
         final DxCGInputParseException dxcgException = new DxCGInputParseException(7029, Integer.toString(range
               .getBegin()), Integer.toString(range.getEnd()), field);
         fileParseExceptions.add(dxcgException);
         throw new DxCGProcessorException(fileParseExceptions);
      }
   }

   /**
    * Validates length of Person ID for correctness based on configuration.
    * 
    * @param columnText
    * @param currentRecordObject
    * @param config
    * @throws DxCGProcessorException
    */
   protected void validateId(final String columnText, final E currentRecordObject, final IConfig config)
         throws DxCGProcessorException {
      final String configField = getFileTypeNameForMessage(getFileType());

      // An empty ID only marks the record invalid. Parsing continues and "" is still stored as the
      // ID.
      if ("".equals(columnText)) {
         setInvalid(currentRecordObject, 7024, configField, columnText);
      }
      else if (config.getIdFormat() == IConfigOptions.IdFormat.NUMERIC) {
         // An ID over 19 characters is marked invalid but is still checked as a number below.
         if (columnText.length() > 19) {
            setInvalid(currentRecordObject, 1517, configField, columnText);
         }

         try {
            // Only a negative or unparsable value stops processing here. Decimal or exponent forms
            // pass, but sequencing later parses the ID as BigInteger.
            final double id = Double.parseDouble(columnText);
            if (id < 0) {
               stopProcessing(1011, columnText);
            }
         }
         catch (final NumberFormatException e) {
            stopProcessing(1011, columnText);
         }
      }

      currentRecordObject.setMemberId(columnText);
   }

   /**
    * Parses the data corresponding to the expenditure amount from RX and Diag files.
    * 
    * @param columnText
    *           String
    * @param currentRecordObject
    *           Object
    */
   protected void validateExpenditureAmount(final String columnText, final E currentRecordObject, final String columnName) {
      if (currentRecordObject instanceof IClaim) {
         // An unparsable amount is logged and stored as 0. Records that are not IClaim are left
         // untouched.
         double expenditureAmount = 0;
         try {
            expenditureAmount = Double.parseDouble(columnText);
         }
         catch (final NumberFormatException e) {
            LOGGER.warn(DxCGExceptionUtility.setWarningMessage(7020, columnName, currentRecordObject
                  .getMemberId(), columnText, ""));
         }
         ((IClaim) currentRecordObject).setExpenditureAmount(expenditureAmount);
      }
   }

   /**
    * Close the reader used to read from the Input file.
    * 
    * @throws DxCGProcessorException
    *            If errors occur while closing reader.
    */
   public void closeParser() throws DxCGProcessorException {
      // NullPointerException is caught for a parser whose file was never opened. br wraps reader,
      // so reader is already closed when br.close runs.
      try {
         reader.close();
      }
      catch (final IOException e) {
         fileParseExceptions.add(e);
         throw new DxCGProcessorException(fileParseExceptions);
      }
      catch (final NullPointerException npe) {
         fileParseExceptions.add(npe);
         throw new DxCGProcessorException(fileParseExceptions);
      }
      try {
         br.close();
      }
      catch (final IOException e) {
         fileParseExceptions.add(e);
         throw new DxCGProcessorException(fileParseExceptions);
      }
      catch (final NullPointerException npe) {
         fileParseExceptions.add(npe);
         throw new DxCGProcessorException(fileParseExceptions);
      }
   }

   /**
    * Indicates the row being processed is invalid.
    * 
    * @param currentRecordObject
    * @param errorCode
    * @param param0
    * @param param1
    */
   protected void setInvalid(final E currentRecordObject, final int errorCode, String param0, final String param1) {
      // The error is recorded both file-wide and on the record. The record is kept and parsing
      // continues.
      fileParseExceptions.add(new DxCGInputParseException(errorCode, param0, param1));
      currentRecordObject.setInvalid(true);

      currentRecordObject.getInvalidReasons().add(new DxCGInputParseException(errorCode, param0, param1));
   }

   /**
    * Stops processing for critical invalid errors.
    * 
    * @param errorCode
    *           int
    * @param param0
    *           String
    * @throws DxCGProcessorException
    */
   protected void stopProcessing(final int errorCode, final String param0) throws DxCGProcessorException {
      fileParseExceptions.add(new DxCGInputParseException(errorCode, getFileTypeNameForMessage(fileType), param0, ""));
      throw new DxCGProcessorException(fileParseExceptions);
   }

   /**
    * Returns a list of exceptions (errors and warnings) encountered during the parsing of the file.
    * 
    * @return List<Exception>, List of exceptions encountered while parsing the file.
    */
   public List<Exception> getFileParseExceptions() {
      // The live list is returned, so callers see later additions and their own changes affect it.
      return fileParseExceptions;
   }

   /**
    * Return string based on file type.
    * 
    * @param fileType
    * @return String
    */
   private String getFileTypeNameForMessage(final FileType fileType) {
      switch (fileType) {
         case FILE_DIAG:
            return "Diag";
         case FILE_PERS:
            return "Person";
         case FILE_RXIN:
            return "Pharmacy";
         default:
            return null;
      }
   }

}
