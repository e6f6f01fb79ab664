/*
 * Converts method-extension data between the CORBA struct here and the core struct, in both
 * directions, for single values and for one- and two-dimensional arrays. A single value is rebuilt
 * by passing each of its six array fields to the convertor for that element type. Java selects
 * that convertor's array overload from the field's static type. The outer array overloads loop and
 * delegate one level down. A null struct maps to null, and a null outer array maps to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * This class offers methods to convert between local and CORBA VMethExtData.
 * For documentation see related corba-java mapping specifications.
 */
public class VMethExtDataConvertor {

     /**
      * How a null field array is treated is decided by each element convertor, not here; this
      * method only forwards each field.
      */
     public static com.quadetro.aris.cltech.common.core.configcommon.VMethExtData convert(VMethExtData value) {
         if (value == null) {
             return null;
         }
         // A field added to the struct needs its own line here and in the reverse overload, or it
         // stays null on the new object.
         com.quadetro.aris.cltech.common.core.configcommon.VMethExtData result = new com.quadetro.aris.cltech.common.core.configcommon.VMethExtData();
         result.m_lstUserSymbol = VConfUserSymbolConvertor.convert(value.m_lstUserSymbol);
         result.m_lstUserModel = VConfUserModelConvertor.convert(value.m_lstUserModel);
         result.m_lstName = VConfNameStructConvertor.convert(value.m_lstName);
         result.m_lstUserAttr = VConfUserAttrConvertor.convert(value.m_lstUserAttr);
         result.m_lstUserDefAttr = VConfUserDefAttrConvertor.convert(value.m_lstUserDefAttr);
         result.m_lstIconAttrs = VConfIconAttrStructConvertor.convert(value.m_lstIconAttrs);
         return result;
     }

     public static VMethExtData convert(com.quadetro.aris.cltech.common.core.configcommon.VMethExtData value) {
         if (value == null) {
             return null;
         }
         VMethExtData result = new VMethExtData();
         result.m_lstUserSymbol = VConfUserSymbolConvertor.convert(value.m_lstUserSymbol);
         result.m_lstUserModel = VConfUserModelConvertor.convert(value.m_lstUserModel);
         result.m_lstName = VConfNameStructConvertor.convert(value.m_lstName);
         result.m_lstUserAttr = VConfUserAttrConvertor.convert(value.m_lstUserAttr);
         result.m_lstUserDefAttr = VConfUserDefAttrConvertor.convert(value.m_lstUserDefAttr);
         result.m_lstIconAttrs = VConfIconAttrStructConvertor.convert(value.m_lstIconAttrs);
         return result;
     }

     /**
      * The result has the input's length, and a null entry is left null at the same index.
      */
     public static com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[] convert(VMethExtData[] values) {
         if (values == null) {
             return new com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[0];
         }
         com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[] result = 
                 new com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[values.length];
         for (int idx = 0; idx < values.length; idx++) {
             result[idx] = convert(values[idx]);
         }
         return result;
     }

     /**
      * Each row is handled by the one-dimensional overload, so a null row turns into an empty row:
      * {null} becomes {{}}.
      */
     public static com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[][] convert(VMethExtData[][] values) {
         if (values == null) {
             return new com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[0][];
         }
         com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[][] result = 
                 new com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[values.length][];
         for (int idx = 0; idx < values.length; idx++) {
             result[idx] = convert(values[idx]);
         }
         return result;
     }

     public static VMethExtData[] convert(com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[] values) {
         if (values == null) {
             return new VMethExtData[0];
         }
         VMethExtData[] result = new VMethExtData[values.length];
         for (int idx = 0; idx < values.length; idx++) {
             result[idx] = convert(values[idx]);
         }
         return result;
     }

     /**
      * Mirrors the CORBA-to-core two-dimensional overload: rows are converted one by one and keep
      * their order.
      */
     public static VMethExtData[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VMethExtData[][] values) {
         if (values == null) {
             return new VMethExtData[0][];
         }
         VMethExtData[][] result = new VMethExtData[values.length][];
         for (int idx = 0; idx < values.length; idx++) {
             result[idx] = convert(values[idx]);
         }
         return result;
     }

}
