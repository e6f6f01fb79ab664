package com.quadetro.aris.client.serverproxy.configuration.methodextension;

/*******************************************************************************
 * All interfaces which are affective to the method extension data.
 * 
 * 
 */
public interface IMethodExtensionWrapper 
extends IModelMethExtension, IObjectMethExtension, ISymbolMethExtension, IAttributeGroupMethExtension,
        IAttributeMethExtension, IMetaMethodExtension, IUnitMethExtension, 
        IUserSymbolMethExtension, ICxnMethExtension, IUserModelTypeMethExtension, IUserAttributeMethExtension
{

}
