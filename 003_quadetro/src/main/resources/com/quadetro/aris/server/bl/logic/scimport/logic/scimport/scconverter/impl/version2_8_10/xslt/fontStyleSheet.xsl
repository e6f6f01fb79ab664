<?xml version="1.0" encoding="UTF-8"?>
<!-- SC import (ASCConverter): the font style sheet of the AML header. The import brings none, so
     its models take the database's default font style sheet. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="LocaleId"/>
  <xsl:template match="/"/>
</xsl:stylesheet>
