<?xml version="1.0" encoding="UTF-8"?>
<!-- SC import (ASolutionMapHandler): the management and support of a solution map file (.ssm) as an AML model (EPC) named after
     the map (the root element's ID and name): its management and support entries, each in a row with the entry's
     processes.
     Its occurrences refer to the object definitions that objDefForMAS.xsl writes. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="LocaleId"/>
  <xsl:template match="/">
    <xsl:call-template name="model">
      <xsl:with-param name="id" select="concat(/*/@ID, '.managementAndSupport')"/>
      <xsl:with-param name="type" select="'MT_EEPC'"/>
      <xsl:with-param name="name" select="concat(/*/@name, ' - Management and support')"/>
      <xsl:with-param name="entries" select="//*[local-name()='managementAndSupport']"/>
      <xsl:with-param name="sub" select="'process'"/>
    </xsl:call-template>
  </xsl:template>
  <!-- A model (if it has entries) whose GUID is the given text, which the handler turns into a GUID (MD5): each entry
       in a row, followed by its sub-entries. -->
  <xsl:template name="model">
    <xsl:param name="id"/>
    <xsl:param name="type"/>
    <xsl:param name="name"/>
    <xsl:param name="entries"/>
    <xsl:param name="sub"/>
    <xsl:if test="$entries">
      <Model Model.ID="Model.{$id}" Model.Type="{$type}">
        <GUID><xsl:value-of select="$id"/></GUID>
        <AttrDef AttrDef.Type="AT_NAME"><AttrValue LocaleId="{$LocaleId}"><xsl:value-of select="$name"/></AttrValue></AttrDef>
        <xsl:for-each select="$entries">
          <xsl:variable name="y" select="100 + 200 * (position() - 1)"/>
          <xsl:call-template name="occ"><xsl:with-param name="model" select="$id"/><xsl:with-param name="x" select="100"/><xsl:with-param name="y" select="$y"/></xsl:call-template>
          <xsl:for-each select=".//*[local-name()=$sub]">
            <xsl:call-template name="occ"><xsl:with-param name="model" select="$id"/><xsl:with-param name="x" select="100 + 300 * position()"/><xsl:with-param name="y" select="$y"/></xsl:call-template>
          </xsl:for-each>
        </xsl:for-each>
      </Model>
    </xsl:if>
  </xsl:template>
  <xsl:template name="occ">
    <xsl:param name="model"/>
    <xsl:param name="x"/>
    <xsl:param name="y"/>
    <ObjOcc ObjOcc.ID="ObjOcc.{$model}.{@ID}" ObjDef.IdRef="ObjDef.{@ID}" SymbolNum="ST_FUNC">
      <Position Pos.X="{$x}" Pos.Y="{$y}"/>
      <Size Size.dX="200" Size.dY="120"/>
    </ObjOcc>
  </xsl:template>
</xsl:stylesheet>
