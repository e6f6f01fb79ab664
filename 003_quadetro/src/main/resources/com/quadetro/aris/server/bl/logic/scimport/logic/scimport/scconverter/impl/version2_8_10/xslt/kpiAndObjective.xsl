<?xml version="1.0" encoding="UTF-8"?>
<!-- SC import (ASolutionMapHandler): the KPIs and objectives of a solution map file (.ssm) as an AML model (KPI
     allocation diagram) named after the map (the root element's ID and name), the KPIs in a row and the objectives
     in a row below; its GUID is the given text, which the handler turns into a GUID (MD5). Its occurrences refer to
     the object definitions that objDefForSolutionMap.xsl writes. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="LocaleId"/>
  <xsl:template match="/">
    <xsl:variable name="id" select="concat(/*/@ID, '.kpiAndObjective')"/>
    <xsl:if test="//*[local-name()='kpi' or local-name()='objective']">
      <Model Model.ID="Model.{$id}" Model.Type="MT_KPI_ALLOC_DGM">
        <GUID><xsl:value-of select="$id"/></GUID>
        <AttrDef AttrDef.Type="AT_NAME"><AttrValue LocaleId="{$LocaleId}"><xsl:value-of select="concat(/*/@name, ' - KPIs and objectives')"/></AttrValue></AttrDef>
        <xsl:for-each select="//*[local-name()='kpi']">
          <ObjOcc ObjOcc.ID="ObjOcc.{$id}.{@ID}" ObjDef.IdRef="ObjDef.{@ID}" SymbolNum="ST_KPI">
            <Position Pos.X="{100 + 300 * (position() - 1)}" Pos.Y="100"/>
            <Size Size.dX="200" Size.dY="120"/>
          </ObjOcc>
        </xsl:for-each>
        <xsl:for-each select="//*[local-name()='objective']">
          <ObjOcc ObjOcc.ID="ObjOcc.{$id}.{@ID}" ObjDef.IdRef="ObjDef.{@ID}" SymbolNum="ST_STRAT_OBJCTV">
            <Position Pos.X="{100 + 300 * (position() - 1)}" Pos.Y="300"/>
            <Size Size.dX="200" Size.dY="120"/>
          </ObjOcc>
        </xsl:for-each>
      </Model>
    </xsl:if>
  </xsl:template>
</xsl:stylesheet>
