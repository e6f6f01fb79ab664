/*
 * Converts BPEL operation records between this package's serializable form and the core
 * soadesigner form, in both directions, for single objects, arrays and two-dimensional arrays. The
 * single-object methods first ask ARegistry for a user-defined convertor and hand the work to it
 * if one is registered. Otherwise they copy the five string fields by reference and pass the node
 * id through VNodeIdConvertor. The array methods only loop over the single-object methods, so a
 * registered convertor also decides how every element is converted.
 */
package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;

public class BpelOperationConvertor
{
   public BpelOperationConvertor()   {   }

   /**
    * Null maps to null, and the fields are copied here only when no registered convertor claims
    * this class name.
    */
   public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation convert(BpelOperation _clob)
   {
      if (_clob == null)      {
         return null;
      }

      java.lang.Class _class = BpelOperation.class;

      // Both directions look up the same key, the name of this package's BpelOperation class, so a
      // registered convertor receives objects from either side and has to tell them apart itself.
      com.quadetro.aris.common.cl.framework.IConvertor _user =
         com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_class.getName());
      if (_user != null)      {
         return (com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation) _user.convert(_clob);
      }

      com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation _bsob =
         new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation();
      _bsob.name = _clob.name;
      _bsob.inputParameterName = _clob.inputParameterName;
      _bsob.inputParameterType = _clob.inputParameterType;
      _bsob.outputParameterName = _clob.outputParameterName;
      _bsob.outputParameterType = _clob.outputParameterType;
      // The node id is the only field that is converted rather than shared; strings are immutable,
      // so both objects can hold the same references.
      _bsob.opId = VNodeIdConvertor.convert(_clob.opId);

      return _bsob;
   }
   public static BpelOperation convert(com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation _bsob)
   {
      if (_bsob == null)      {
         return null;
      }

      java.lang.Class _class = BpelOperation.class;

      //may be user implemented convertor
      com.quadetro.aris.common.cl.framework.IConvertor _user =
         com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(_class.getName());
      if (_user != null)      {
         return (BpelOperation) _user.convert(_bsob);
      }

      BpelOperation _clob =
         new BpelOperation();
      _clob.name = _bsob.name;
      _clob.inputParameterName = _bsob.inputParameterName;
      _clob.inputParameterType = _bsob.inputParameterType;
      _clob.outputParameterName = _bsob.outputParameterName;
      _clob.outputParameterType = _bsob.outputParameterType;
      _clob.opId = VNodeIdConvertor.convert(_bsob.opId);

      return _clob;
   }

   /**
    * A null array yields an empty array rather than null, while null elements stay null because
    * the single-object method returns null for them; for example {a, null} becomes {a', null}.
    */
   public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[] convert(BpelOperation[] _clobList)
   {
      if (_clobList == null)      {
         return new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[0];
      }

      com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[] _bsobList =
         new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[_clobList.length];
      for (int i = 0; i < _clobList.length; i++)      {
         _bsobList[i] = convert(_clobList[i]);
      }
      return _bsobList;
   }

   /**
    * Rows go through the one-dimensional method, so a null row becomes an empty row: {{a}, null}
    * becomes {{a'}, {}}, and a null outer array becomes a zero-length array.
    */
   public static com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[][] convert(BpelOperation[][] _clobList)
   {
      if (_clobList == null)      {
         return new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[0][];
      }

      com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[][] _bsobList =
         new com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[_clobList.length][];
      for (int i = 0; i < _clobList.length; i++)      {
         _bsobList[i] = convert(_clobList[i]);
      }
      return _bsobList;
   }

   public static BpelOperation[] convert(com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[] _bsobList)
   {
      if (_bsobList == null)      {
         return new BpelOperation[0];
      }

      BpelOperation[] _clobList =
         new BpelOperation[_bsobList.length];
      for (int i = 0; i < _bsobList.length; i++)      {
         _clobList[i] = convert(_bsobList[i]);
      }
      return _clobList;
   }

   public static BpelOperation[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.BpelOperation[][] _bsobList)
   {
      if (_bsobList == null)      {
         return new BpelOperation[0][];
      }

      BpelOperation[][] _clobList =
         new BpelOperation[_bsobList.length][];
      for (int i = 0; i < _bsobList.length; i++)      {
         _clobList[i] = convert(_bsobList[i]);
      }
      return _clobList;
   }
}
