/*
 * Converts VBOItemData value objects between their CORBA-side and core-side classes. In each
 * direction, a null value maps to null, and a user-defined convertor registered in ARegistry for
 * the object's repository id takes precedence. After that, an object of exactly the base type is
 * copied field by field, with the node id converted by VNodeIdConvertor. Anything else goes to the
 * value-type convertor registered for its id. The static overloads route through the shared
 * instance _CNV, and the array overloads apply them to each element.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOItemDataConvertor implements IConvertor
{
  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData _JAVA_TYPE;
  public static VBOItemData _CORBA_TYPE;

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData convert(VBOItemData value)
  {
     // The cast to ITLObject selects the instance method below instead of recursing into this
     // static overload.
     return (com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData)_CNV.convert((ITLObject)value);
  }

  public ICLObject convert(ITLObject value)
  {
     VBOItemData xval = (VBOItemData)value;
     try {
       if (xval == null) return null;
       // Registry key is the first truncatable id, which for this class is the VBOItemData
       // repository id; a registered custom convertor overrides the built-in copy.
       IConvertor conv = ARegistry.getUserDefConvertor(xval._truncatable_ids()[0]);
       if (conv != null) return conv.convert(value);

       // An exact class test, not instanceof, so subclasses of VBOItemDataImpl skip this field
       // copy and go to their own registered convertor, which can handle extra fields.
       if (xval.getClass() == VBOItemDataImpl.class) {
         // The core object's class is taken by name from the registry and created reflectively, so
         // that class needs an accessible no-argument constructor.
         com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData jval = (com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData)Class.forName(ARegistry.getValueTypeImplementor(xval._truncatable_ids()[0])).newInstance();
         jval.m_nodeId = VNodeIdConvertor.convert(xval.m_nodeId);
         jval.m_iItemKind = xval.m_iItemKind;
         jval.m_sName = xval.m_sName;
         jval.m_accessRights = xval.m_accessRights;
         return jval;
       } else {
         // derived object
         return ARegistry.getValueTypeConvertor(xval._truncatable_ids()[0]).convert(value);
       }
     } catch(IllegalAccessException e) {
       // Reflection failures are rethrown wrapped in UnknownException.
       throw new UnknownException(e);
     } catch(InstantiationException e) {
       throw new UnknownException(e);
     } catch(ClassNotFoundException e) {
       throw new UnknownException(e);
     }
  }


  /**
   * Shared instance used by both static single-value overloads; the class has no instance fields.
   */
  static VBOItemDataConvertor _CNV = new VBOItemDataConvertor();
  public static VBOItemData convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData value)
  {
     // The cast to ICLObject selects the core-to-CORBA instance method.
     return (VBOItemData)_CNV.convert((ICLObject)value);
  }

  public ITLObject convert(ICLObject value)
  {
     com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData ctlVal = (com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData)value;
     try {
       if ( ctlVal == null )
         return null;

       // The core side identifies its type through _getCLID() instead of truncatable ids.
       IConvertor conv = ARegistry.getUserDefConvertor(ctlVal._getCLID());
       if ( conv != null )
         return conv.convert(value);

       // The literal equals VBOItemDataHelper.id(), so only an object whose CLID is exactly the
       // base id is built here as VBOItemDataImpl.
       if ( "IDL:boexplorer/VBOItemData:1.0".equals(ctlVal._getCLID()) ) {
         VBOItemDataImpl jval = new VBOItemDataImpl();
         jval.m_nodeId = VNodeIdConvertor.convert(ctlVal.m_nodeId);
         jval.m_iItemKind = ctlVal.m_iItemKind;
         jval.m_sName = ctlVal.m_sName;
         jval.m_accessRights = ctlVal.m_accessRights;
         return jval;
      }
       // Any other id, such as a subtype's, goes to the convertor registered for that id.
       return ARegistry.getValueTypeConvertor(ctlVal._getCLID()).convert(value);
     } catch(IllegalAccessException e) {
       throw new UnknownException(e);
     } catch(InstantiationException e) {
       throw new UnknownException(e);
     } catch(ClassNotFoundException e) {
       throw new UnknownException(e);
     }
  }


  public static VBOItemData[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[] value)
  {
     // A null array yields a length-0 array; each element goes through the single-value
     // conversion, including its null and registry checks.
     if (value == null) return new VBOItemData[0];
     VBOItemData[] result = new VBOItemData[value.length];
     for (int i1 = 0; i1<value.length; i1++)
       result[i1] = VBOItemDataConvertor.convert(value[i1]);
     return result;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[] convert(VBOItemData[] value)
  {
     if (value == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[0];
     com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[value.length];
     for (int i1 = 0; i1<value.length; i1++)
       result[i1] = VBOItemDataConvertor.convert(value[i1]);
     return result;
  }

  public static VBOItemData[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[][] value)
  {
     if (value == null) return new VBOItemData[0][];
     // Rows are converted by the one-dimensional overload, so a null row becomes an empty row.
     VBOItemData[][] result = new VBOItemData[value.length][];
     for (int i1 = 0; i1<value.length; i1++)
       result[i1] =  VBOItemDataConvertor.convert(value[i1]);
     return result;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[][] convert(VBOItemData[][] value)
  {
     if (value == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[0][];
     com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[][] result = new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemData[value.length][];
     for (int i1 = 0; i1<value.length; i1++)
       result[i1] =  VBOItemDataConvertor.convert(value[i1]);
     return result;
  }

}
