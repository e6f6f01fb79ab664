<?xml version="1.0" encoding="UTF-8"?>
<!-- SC import (ASCConverter): the folder tree of a solution file (.rsm) for ASolutionMapHandler:
     each folder with its ID, its title and the solution maps it references (referencemap Ref). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="LocaleId"/>
  <xsl:template match="/">
    <solution><xsl:apply-templates select="//*[local-name()='folder'][not(ancestor::*[local-name()='folder'])]"/></solution>
  </xsl:template>
  <xsl:template match="*[local-name()='folder']">
    <folder ID="{@ID}">
      <title><xsl:value-of select="*[local-name()='title']"/></title>
      <xsl:for-each select="*[local-name()='referencemap']"><referencemap Ref="{@Ref}"/></xsl:for-each>
      <xsl:apply-templates select="*[local-name()='folder']"/>
    </folder>
  </xsl:template>
</xsl:stylesheet>
