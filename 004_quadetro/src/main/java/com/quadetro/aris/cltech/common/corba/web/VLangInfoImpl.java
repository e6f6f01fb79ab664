/*
 * Concrete VLangInfo with no added members, instantiated by the default factory and the convertor.
 */
package com.quadetro.aris.cltech.common.corba.web;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VLangInfoImpl extends VLangInfo implements ITLObject
{
}
