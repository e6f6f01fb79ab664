/*
 * Declares no members of its own; it only joins IBOAnalysisOperations, IArisWebComponent and
 * IDLEntity into one remote type.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

import org.omg.CORBA.portable.IDLEntity;

public interface IBOAnalysis
	extends IBOAnalysisOperations, IArisWebComponent, IDLEntity
{
}
