<?xml version="1.0" encoding="UTF-8"?>
<!-- SC import (ASolutionMapHandler): the entries of a solution map file (.ssm) as AML object definitions for the group
     of the folder that references the map: its business scenarios, their processes and the processes' steps as
     functions (OT_FUNC), its KPIs (OT_KPI) and objectives (OT_OBJECTIVE). Each entry has an ID (32 hex digits, which
     the handler hyphenates into the object's GUID), a name and an optional description (the handler drops an empty
     one). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="LocaleId"/>
  <xsl:template match="/">
    <xsl:for-each select="//*[local-name()='businessScenario']">
      <xsl:call-template name="objDef"><xsl:with-param name="type" select="'OT_FUNC'"/><xsl:with-param name="symbol" select="'ST_FUNC'"/></xsl:call-template>
      <xsl:for-each select=".//*[local-name()='process' or local-name()='processStep']">
        <xsl:call-template name="objDef"><xsl:with-param name="type" select="'OT_FUNC'"/><xsl:with-param name="symbol" select="'ST_FUNC'"/></xsl:call-template>
      </xsl:for-each>
    </xsl:for-each>
    <xsl:for-each select="//*[local-name()='kpi']">
      <xsl:call-template name="objDef"><xsl:with-param name="type" select="'OT_KPI'"/><xsl:with-param name="symbol" select="'ST_KPI'"/></xsl:call-template>
    </xsl:for-each>
    <xsl:for-each select="//*[local-name()='objective']">
      <xsl:call-template name="objDef"><xsl:with-param name="type" select="'OT_OBJECTIVE'"/><xsl:with-param name="symbol" select="'ST_STRAT_OBJCTV'"/></xsl:call-template>
    </xsl:for-each>
  </xsl:template>
  <xsl:template name="objDef">
    <xsl:param name="type"/>
    <xsl:param name="symbol"/>
    <ObjDef ObjDef.ID="ObjDef.{@ID}" TypeNum="{$type}" SymbolNum="{$symbol}">
      <GUID><xsl:value-of select="@ID"/></GUID>
      <AttrDef AttrDef.Type="AT_NAME"><AttrValue LocaleId="{$LocaleId}"><xsl:value-of select="@name"/></AttrValue></AttrDef>
      <AttrDef AttrDef.Type="AT_DESC"><AttrValue LocaleId="{$LocaleId}"><xsl:value-of select="@description"/></AttrValue></AttrDef>
    </ObjDef>
  </xsl:template>
</xsl:stylesheet>
