/*
 * Converts graphics occurrence action objects between the core model and the CORBA value type, for
 * single objects and for 1D and 2D arrays. The static single-object overloads hand off to the
 * shared instance _CNV. Its IConvertor methods pick a route in order: a user-defined convertor
 * registered in ARegistry under the object's ID, then a field-by-field copy when the object is
 * exactly this module's type, and otherwise a value-type convertor supplied by the registry. Array
 * overloads call the single-object overloads per element and turn null arrays into empty ones.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VGfxOccActionObjectConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {
  public static com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject _JAVA_TYPE;
  public static VGfxOccActionObject _CORBA_TYPE;

  /**
   * From core to corba
   */
  public static VGfxOccActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject core) {
    // The cast to ICLObject selects the instance method convert(ICLObject) on _CNV instead of
    // recursing into this static overload.
    return (VGfxOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)core);
  }

  public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject core) {
    // Casting null succeeds, so a null core object reaches the check below and returns null.
    com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject typedCore = (com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject)core;
	      try {
	    	if(typedCore == null) return null;

	      // User defined type?
	      final com.quadetro.aris.common.cl.framework.IConvertor userDefConvertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor (typedCore._getCLID ());
	      // A registered user-defined convertor takes priority over the built-in copy, so
	      // registering one for this ID replaces all handling below.
	      if (userDefConvertor != null)
	      {
	        return userDefConvertor.convert(typedCore);
	      }
	      //value type in this module
	      if ("IDL:webactionobject/VGfxOccActionObject:1.0".equals(typedCore._getCLID ())){
	        // Reached only when the core object's ID equals this module's repository ID, so
	        // objects reporting any other ID go to the registry fallback instead.
	        VGfxOccActionObjectImpl corba_delegate = new VGfxOccActionObjectImpl();

	        // The byte array is assigned by reference, not copied, while positions and IDs go
	        // through their own convertors. The inherited fields from m_ParentUnionId to
	        // m_iItemKind are copied here too, because this copy does not pass through a base-type
	        // convertor.
	        corba_delegate.m_Data = typedCore.m_Data;
	        corba_delegate.m_iTypeNum = typedCore.m_iTypeNum;
	        corba_delegate.m_Position = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(typedCore.m_Position);
	        corba_delegate.m_Size = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(typedCore.m_Size);
	        corba_delegate.m_ParentUnionId = VActionObjectIdConvertor.convert(typedCore.m_ParentUnionId);
	        corba_delegate.m_iZOrder = typedCore.m_iZOrder;
	        corba_delegate.m_ID = VActionObjectIdConvertor.convert(typedCore.m_ID);
	        corba_delegate.m_shActionType = typedCore.m_shActionType;
	        corba_delegate.m_iItemKind = typedCore.m_iItemKind;

	        return corba_delegate;
	      }
	      
	      //value type in other module
	      com.quadetro.aris.common.cl.framework.IConvertor valueTypeConvertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor (typedCore._getCLID ());
	      // Fallback for IDs that have neither a user-defined convertor nor a match with this
	      // module's type, using the convertor the registry holds for that ID.
	      return valueTypeConvertor.convert(typedCore);
	    }
	    catch(IllegalAccessException e)
	    {
	      // Each checked exception declared by the registry or reflection calls is rethrown
	      // wrapped in UnknownException, with the original as cause.
	      throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
	    }
	    catch(InstantiationException e)
	    {
	      throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
	    }
	    catch(java.lang.ClassNotFoundException e)
	    {
	      throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
	    }
  }
  /**
   * From corba to core
   */
   public static com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject convert(VGfxOccActionObject tl) {
    // Uses the same routing as the core-to-corba overload: the ITLObject cast reaches _CNV's
    // instance method.
    return (com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)tl);
   }

   public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject tl) {
     VGfxOccActionObject typedTl = (VGfxOccActionObject)tl;
	 try {
		 if(typedTl == null) return null;

	     // User defined type?
	      final com.quadetro.aris.common.cl.framework.IConvertor userDefConvertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor (typedTl._truncatable_ids()[0]);
	      // The CORBA side offers no _getCLID, so the first entry of _truncatable_ids() serves as
	      // the registry key here and in the branches below.
	      if (userDefConvertor != null)
	      {
	        return userDefConvertor.convert(tl);
	      }
	      //value type in this module
	      if (tl.getClass() == VGfxOccActionObjectImpl.class) {
	        // The exact class comparison excludes subclasses of VGfxOccActionObjectImpl. The core
	        // class is not fixed: ARegistry.getValueTypeImplementor names it for the repository
	        // ID, and it is created by reflection, which is where the caught exceptions can arise.
	        com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject core_delegate = (com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject)Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor (typedTl._truncatable_ids()[0])).newInstance();
	        core_delegate.m_Data = typedTl.m_Data;
	        core_delegate.m_iTypeNum = typedTl.m_iTypeNum;
	        core_delegate.m_Position = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(typedTl.m_Position);
	        core_delegate.m_Size = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionConvertor.convert(typedTl.m_Size);
	        core_delegate.m_ParentUnionId = VActionObjectIdConvertor.convert(typedTl.m_ParentUnionId);
	        core_delegate.m_iZOrder = typedTl.m_iZOrder;
	        core_delegate.m_ID = VActionObjectIdConvertor.convert(typedTl.m_ID);
	        core_delegate.m_shActionType = typedTl.m_shActionType;
	        core_delegate.m_iItemKind = typedTl.m_iItemKind;

	        return core_delegate;
	      }
	      //value type in other module
	     com.quadetro.aris.common.cl.framework.IConvertor valueTypeConvertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor (typedTl._truncatable_ids()[0]);
	     // Fallback to the registry's value-type convertor, mirroring the core-to-corba direction.
	     return valueTypeConvertor.convert(tl);
	   }
	   catch(IllegalAccessException e)
	   {
	     throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
	   }
	   catch(InstantiationException e)
	   {
	     throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
	   }
	   catch(java.lang.ClassNotFoundException e)
	   {
	     throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
	   }
  }

  /**
   * From core to corba
   */
  public static VGfxOccActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[] core) {
    if(core == null){
      return new VGfxOccActionObject[0];
    }
    // Elements go through the static single-object overload, so each element is routed by its own
    // ID and nulls stay null: a length-3 array with a null in the middle becomes a length-3 CORBA
    // array with null in the middle.
    VGfxOccActionObject[] corba = new VGfxOccActionObject[core.length];
    for(int i = 0 ; i < core.length; i++){
      corba[i] = convert(core[i]);
    }
    return corba;
  }

  /**
   * From core to corba
   */
  public static VGfxOccActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[][] core) {
    if(core == null){
      return new VGfxOccActionObject[0][];
    }
    // Rows are converted by the 1D overload, so a null row becomes an empty array, not null.
    VGfxOccActionObject[][] corba = new VGfxOccActionObject[core.length][];
    for(int i = 0 ; i < core.length; i++){
      corba[i] = convert(core[i]);
    }
    return corba;
  }

  /**
   * From corba to core
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[] convert(VGfxOccActionObject[] corba) {
    if(corba == null){
      return new com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[0];
    }
    com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[] core = new com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[corba.length];
    for(int i = 0 ; i < corba.length; i++){
      core[i] = convert(corba[i]);
    }
    return core;
  }

  /**
   * From corba to core
   */
  public static com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[][] convert(VGfxOccActionObject[][] corba) {
    if(corba == null){
      return new com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[0][];
    }
    com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[][] core = new com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject[corba.length][];
    for(int i = 0 ; i < corba.length; i++){
      core[i] = convert(corba[i]);
    }
    return core;
  }

  /**
   * Shared stateless instance behind the static overloads, set during class initialisation and
   * therefore ready before any static convert call runs.
   */
  static VGfxOccActionObjectConvertor _CNV = new VGfxOccActionObjectConvertor(); 
  
}
