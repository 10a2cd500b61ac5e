<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns the Appendix report of a run into an HTML page: the header, the files of the run and
     every file statistic. The report's elements are in the Appendix namespace. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:a="http://www.grouper.example/Appendix.xsd" exclude-result-prefixes="a">
  <xsl:output method="html" encoding="UTF-8" indent="yes"/>

  <xsl:template match="/">
    <html>
      <head><title>Appendix</title></head>
      <body>
        <h1>Appendix</h1>
        <xsl:apply-templates select="a:Appendix/a:Header"/>
        <xsl:apply-templates select="a:Appendix/a:Files"/>
        <xsl:apply-templates select="a:Appendix/a:FileStatistics/a:FileStatistic"/>
      </body>
    </html>
  </xsl:template>

  <xsl:template match="a:Header">
    <table>
      <xsl:for-each select="*">
        <tr><th><xsl:value-of select="local-name()"/></th><td><xsl:value-of select="."/></td></tr>
      </xsl:for-each>
    </table>
  </xsl:template>

  <xsl:template match="a:Files">
    <xsl:for-each select="a:FileType">
      <h2><xsl:value-of select="@Type"/></h2>
      <table>
        <xsl:for-each select="a:File">
          <tr><th><xsl:value-of select="a:Name"/></th><td><xsl:value-of select="a:Location"/></td></tr>
        </xsl:for-each>
      </table>
    </xsl:for-each>
  </xsl:template>

  <xsl:template match="a:FileStatistic">
    <h2><xsl:value-of select="@Name"/></h2>
    <xsl:for-each select="a:DetailHeader">
      <h3><xsl:value-of select="@Name"/></h3>
      <table>
        <tr><th></th><th>Detail</th><th>Count</th><th>Percent</th></tr>
        <xsl:for-each select="a:Information">
          <tr>
            <td><xsl:value-of select="@Label"/></td>
            <td><xsl:value-of select="@Detail"/></td>
            <td><xsl:value-of select="@Count"/></td>
            <td><xsl:value-of select="@Percent"/></td>
          </tr>
        </xsl:for-each>
      </table>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
