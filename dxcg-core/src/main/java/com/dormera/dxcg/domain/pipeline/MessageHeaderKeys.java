/*
 * Defines the string constants used as message header keys. Most come in path and name pairs that
 * locate the intermediate variables file, the three invalid-record files, the output file and the
 * reports.
 */
package com.dormera.dxcg.domain.pipeline;

public final class MessageHeaderKeys {
  private MessageHeaderKeys() {}

  public static final String FILE_INTVARS_PATH = "fileIntvarsPath";
  public static final String FILE_INTVARS_NAME = "fileIntvarsName";
  public static final String FILE_INVALIDDIAG_PATH = "fileInvaliddiagPath";
  public static final String FILE_INVALIDDIAG_NAME = "fileInvaliddiagName";
  public static final String FILE_INVALIDM_PATH = "fileInvalidmPath";
  public static final String FILE_INVALIDM_NAME = "fileInvalidmName";
  public static final String FILE_INVALIDRX_PATH = "fileInvalidrxPath";
  public static final String FILE_INVALIDRX_NAME = "fileInvalidrxName";

  public static final String FILE_OUT_PATH = "fileOutPath";
  public static final String FILE_OUT_NAME = "fileOutName";

  /**
   * This key stands alone rather than in a path and name pair.
   */
  public static final String IS_MEMBER_INVALID = "isMemberInvalid";

  public static final String FILE_REPORT_PATH = "fileReportPath";
  /**
   * The report shares one path key, with separate name keys for the HTML and XML files.
   */
  public static final String FILE_REPORT_NAME_HTML = "fileReportNameHtml";

  public static final String FILE_REPORT_NAME_XML = "fileReportNameXml";

}
