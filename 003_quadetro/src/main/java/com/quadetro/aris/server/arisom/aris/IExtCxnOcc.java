package com.quadetro.aris.server.arisom.aris;

/**
 * External connection occurrences are linked to a diagram occurrence on one side and an definition
 * on the other, it is always owned by the the parent object occurrence's diagram and thus is not
 * required to
 * specify the diagram to create an external connection occurrence in IConnectableOcc#createExtCxnOcc.
 * External connection definitions are always connected to an object definition on one side. However, all
 * occurrences of a connectable definition on the other side are linked at the same time.
**/
public interface IExtCxnOcc extends ICxnOccBase {

   /**
    * Gets the source of this object occurrence that is not a custom definition (not reliable on producing an occurrence).
    */
   public IConnectableOcc getSource();

   /**
    * Gets the target of this object occurrence that is not a custom definition (not reliable on producing an occurrence).
    */
   public IConnectableOcc getTarget();
}
