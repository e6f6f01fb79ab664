<?xml version="1.0" encoding="UTF-8"?>
<!-- SC import (ASolutionMapHandler): the management and support entries of a solution map file (.ssm), their
     processes and the processes' steps as AML object definitions (OT_FUNC) for the group of the folder that references
     the map. Each entry has an ID (32 hex digits, which the handler hyphenates into the object's GUID), a name and an
     optional description (the handler drops an empty one). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="LocaleId"/>
  <xsl:template match="/">
    <xsl:for-each select="//*[local-name()='managementAndSupport']/descendant-or-self::*[local-name()='managementAndSupport' or local-name()='process' or local-name()='processStep']">
      <ObjDef ObjDef.ID="ObjDef.{@ID}" TypeNum="OT_FUNC" SymbolNum="ST_FUNC">
        <GUID><xsl:value-of select="@ID"/></GUID>
        <AttrDef AttrDef.Type="AT_NAME"><AttrValue LocaleId="{$LocaleId}"><xsl:value-of select="@name"/></AttrValue></AttrDef>
        <AttrDef AttrDef.Type="AT_DESC"><AttrValue LocaleId="{$LocaleId}"><xsl:value-of select="@description"/></AttrValue></AttrDef>
      </ObjDef>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
