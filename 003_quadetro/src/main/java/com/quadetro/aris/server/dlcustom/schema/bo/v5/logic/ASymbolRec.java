/*
 * Stores a table 18 record: a name, several int values for number, colors, style and ordering, an
 * IsNode flag and a short width. A static block resolves the eleven names into reflected public
 * fields, so the superclass can reach each column by one-based number through getField. Each
 * setter writes its field and then calls onSetValue(). No field here holds an identifier, so no
 * ADLOIDConversion step is involved.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ISymbolRec;

import java.lang.reflect.Field;

public class ASymbolRec extends AArisRecord implements ISymbolRec {

   public String m_Name;

   public int m_SymbolNum;

   public int m_EdgeColor;

   public int m_FillColor;

   public int m_EdgeStyle;

   public int m_Priority;

   public int m_RootOrder;

   public int m_PrioOrder;

   public boolean m_IsNode;

   public short m_Width;

   private static Field[]  g_arrayField    = null;
   static {
      try {
         // Numbering: ID 1, Name 2, SymbolNum 3, EdgeColor 4, FillColor 5, EdgeStyle 6, Priority
         // 7, RootOrder 8, PrioOrder 9, IsNode 10, Width 11.
         String[] arrayFieldName = {
            "ID",
            "Name",
            "SymbolNum",
            "EdgeColor",
            "FillColor",
            "EdgeStyle",
            "Priority",
            "RootOrder",
            "PrioOrder",
            "IsNode",
            "Width"
         };
         g_arrayField = new Field[arrayFieldName.length];
         for ( int i = 0; i < arrayFieldName.length; i++ ) {
            // Class.getField also searches supertypes, so the "ID" entry is looked up outside this
            // class as well.
            g_arrayField[i] = ASymbolRec.class.getField( "m_" + arrayFieldName [ i ] );
         }
      } catch (NoSuchFieldException e) {
         // The array already exists, so a missing name leaves its slot and all later slots null.
         e.printStackTrace();
      }
   }

   // field numbers start at 1
   @Override
   protected Field getField( int iFieldNum )
   {
      // Number 11 returns m_Width, and 12 or 0 throw ArrayIndexOutOfBoundsException.
      return g_arrayField[iFieldNum - 1];
   }

   @Override
   public int getTableID() {
      return 18;
   }

   @Override
   public void initializeIfNew()
   {
      super.initializeIfNew();
   }

   @Override
   public String getName() {
      return m_Name;
   }

   @Override
   public void setName(String value) {
      m_Name = value;
      onSetValue();
   }

   @Override
   public int getSymbolNum() {
      return m_SymbolNum;
   }

   @Override
   public void setSymbolNum(int value) {
      m_SymbolNum = value;
      onSetValue();
   }

   @Override
   public int getEdgeColor() {
      return m_EdgeColor;
   }

   @Override
   public void setEdgeColor(int value) {
      m_EdgeColor = value;
      onSetValue();
   }

   @Override
   public int getFillColor() {
      return m_FillColor;
   }

   @Override
   public void setFillColor(int value) {
      m_FillColor = value;
      onSetValue();
   }

   @Override
   public int getEdgeStyle() {
      return m_EdgeStyle;
   }

   @Override
   public void setEdgeStyle(int value) {
      m_EdgeStyle = value;
      onSetValue();
   }

   @Override
   public int getPriority() {
      return m_Priority;
   }

   @Override
   public void setPriority(int value) {
      m_Priority = value;
      onSetValue();
   }

   @Override
   public int getRootOrder() {
      return m_RootOrder;
   }

   @Override
   public void setRootOrder(int value) {
      m_RootOrder = value;
      onSetValue();
   }

   @Override
   public int getPrioOrder() {
      return m_PrioOrder;
   }

   @Override
   public void setPrioOrder(int value) {
      m_PrioOrder = value;
      onSetValue();
   }

   @Override
   public boolean isIsNode() {
      return m_IsNode;
   }

   @Override
   public void setIsNode(boolean value) {
      m_IsNode = value;
      onSetValue();
   }

   @Override
   public short getWidth() {
      return m_Width;
   }

   @Override
   public void setWidth(short value) {
      m_Width = value;
      // Writing the field first means onSetValue() observes the new width.
      onSetValue();
   }

}
