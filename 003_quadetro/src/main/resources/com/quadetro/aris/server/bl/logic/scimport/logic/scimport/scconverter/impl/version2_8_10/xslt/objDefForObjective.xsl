<?xml version="1.0" encoding="UTF-8"?>
<!-- SC import (ASCConverter): the objectives of a pool file (.ssm) as AML object definitions (OT_OBJECTIVE) for the
     pool group; an element's ID becomes the object's GUID (ASCUtils makes a GUID of it). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="LocaleId"/>
  <xsl:template match="/">
    <xsl:for-each select="//*[local-name()='objective']">
      <ObjDef ObjDef.ID="ObjDef.{@ID}" TypeNum="OT_OBJECTIVE" SymbolNum="ST_STRAT_OBJCTV">
        <GUID><xsl:value-of select="@ID"/></GUID>
        <AttrDef AttrDef.Type="AT_NAME"><AttrValue LocaleId="{$LocaleId}"><xsl:value-of select="@name"/></AttrValue></AttrDef>
      </ObjDef>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
