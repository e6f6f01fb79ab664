/*
 * Lets an object that implements ISimAttrTypeNumOperations act as a servant without extending
 * ISimAttrTypeNumPOA. It keeps that object as a replaceable delegate and can optionally be bound
 * to a POA.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Interface definition : ISimAttrTypeNum
 */
public class ISimAttrTypeNumPOATie extends ISimAttrTypeNumPOA
{
     private ISimAttrTypeNumOperations _ob_delegate_;

     /**
      * Null when the one-argument constructor is used, which makes _default_POA fall back to the
      * inherited servant default.
      */
     private org.omg.PortableServer.POA _ob_poa_;

     public ISimAttrTypeNumPOATie( ISimAttrTypeNumOperations delegate )
     {
          _ob_delegate_ = delegate;
     }
     
     public ISimAttrTypeNumPOATie( ISimAttrTypeNumOperations delegate, org.omg.PortableServer.POA poa )
     {
          _ob_delegate_ = delegate;
          _ob_poa_ = poa;
     }


     public ISimAttrTypeNumOperations _delegate() 
     {
          return _ob_delegate_;
     }

     public void _delegate( ISimAttrTypeNumOperations delegate ) 
     {
          _ob_delegate_ = delegate;
     }

     public org.omg.PortableServer.POA _default_POA()
     {
          if(_ob_poa_ != null)
          {
               return _ob_poa_;     
          }
          else
          {
               return super._default_POA();
          }
     }

 } // class ISimAttrTypeNumPOATie
