package com.quadetro.aris.cltech.common.corba.solar;

/**
 * Aufzählungstyp für die Projekt-Typen
 */
public interface NodeInformationValues extends NodeInformationValuesOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity

{      
    /** Aufzählungswert IMPLEMENTATION_PROJECT */
      public final static int  IMPLEMENTATION_PROJECT   = ( 0 );

      /** Aufzählungswert TEMPLATE_PROJECT */
      public final static int  TEMPLATE_PROJECT   = ( 1 );

      /** Aufzählungswert MAINTENANCE_PROJECT */
      public final static int  MAINTENANCE_PROJECT   = ( 2 );

      /** Aufzählungswert UNKNOWN_PROJECT_TYPE */
      public final static int  UNKNOWN_PROJECT_TYPE   = -( 1 );

}
