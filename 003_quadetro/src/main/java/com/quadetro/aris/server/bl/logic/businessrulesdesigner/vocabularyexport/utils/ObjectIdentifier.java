/*
 * Classifies repository items by comparing fixed type numbers, table IDs or UML interface types.
 * Most checks come as overloads for a raw number, an object definition, an object occurrence or a
 * UML element. Each object overload returns false on null before reading any type number.
 * Occurrence overloads cast the definition to an object definition and delegate. Model checks that
 * take an environment also accept a model whose type the method maps to the expected number, and
 * they turn any exception into false.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;

public final class ObjectIdentifier
{
	/**
	 * Each OID check returns false for null and reads only getTableID. The four table IDs differ,
	 * so at most one of these four checks is true for a given OID.
	 */
	public static boolean isGroup(IOID p_objOid) {
		return ((null != p_objOid) && (20 == p_objOid.getTableID()));
	}

	public static boolean isModel(IOID p_objOid) {
		return ((null != p_objOid) && (30 == p_objOid.getTableID()));
	}

	public static boolean isObjOcc(IOID p_objOid) {
		return ((null != p_objOid) && (33 == p_objOid.getTableID()));
	}

	public static boolean isObjDef(IOID p_objOid) {
		return ((null != p_objOid) && (25 == p_objOid.getTableID()));
	}

	/**
	 * True if any of the three model checks matches, and evaluation stops at the first true one. A
	 * failure inside one check only makes that check false, so the next one is still tried.
	 */
	public static boolean isSupportedModel(IModel p_model, ArisOmEnvironment p_arisOmEnvironment) {
		return isUMLClassDiagram(p_model, p_arisOmEnvironment) || isERMModel(p_model, p_arisOmEnvironment) || isIEModel(p_model, p_arisOmEnvironment);
	}

	public static boolean isUMLModel(int p_modelTypeNum) {
		return (272 == p_modelTypeNum);
	}

	/**
	 * Passes the definition's type number to the int overload, so both forms always agree.
	 */
	public static boolean isUMLModel(IObjDef p_object) {
		return ((null != p_object) && isUMLModel(p_object.getTypeNum()));
	}

	public static boolean isUMLModel(IUmlElement p_umlElement) {
		return ((null != p_umlElement) && (p_umlElement instanceof IUmlModel));
	}

	public static boolean isUMLClassDiagram(IModel p_model, ArisOmEnvironment p_arisOmEnvironment) {
		try {
			// Example: a model of type 104 returns true without touching the environment. A model
			// of another type asks getOrgModelTypeNum for the number mapped to its type and
			// matches if that is 104. If the environment or its method is null, the call throws
			// inside the try and the result is false.
			return ((null != p_model) && ((104 == p_model.getTypeNum()) || (104 == p_arisOmEnvironment.getIMethod().getOrgModelTypeNum(p_model.getTypeNum()))));
		}
		catch (Exception x) {
			// ignore this exception if it failed then the model is not a class diagram or was not implemented from the method
			return false;
		}
	}

	public static boolean isUMLPackage(int p_objTypeNum) {
		return (187 == p_objTypeNum);
	}

	public static boolean isUMLPackage(IObjDef p_object) {
		return ((null != p_object) && (187 == p_object.getTypeNum()));
	}

	public static boolean isUMLPackage(IUmlElement p_umlElement) {
		return ((null != p_umlElement) && (p_umlElement instanceof IUmlPackage));
	}

	/**
	 * Type 90 is shared by class, data type and enumeration, and only the subtype (1, 3 or 4)
	 * separates them, so these three numeric checks never overlap.
	 */
	public static boolean isUMLClass(int p_objTypeNum, int p_objSubTypeNum) {
		return ((90 == p_objTypeNum) && (1 == p_objSubTypeNum));
	}

	public static boolean isUMLClass(IObjDef p_object) {
		return ((null != p_object) && (90 == p_object.getTypeNum()) && (1 == p_object.getSubTypeNum()));
	}

	public static boolean isUMLClass(IUmlElement p_umlElement) {
		return ((null != p_umlElement) && (p_umlElement instanceof IUmlClass));
	}

	public static boolean isUMLDataType(int p_objTypeNum, int p_objSubTypeNum) {
		return ((90 == p_objTypeNum) && (3 == p_objSubTypeNum));
	}

	public static boolean isUMLDataType(IObjDef p_object) {
		return ((null != p_object) && (90 == p_object.getTypeNum()) && (3 == p_object.getSubTypeNum()));
	}

	public static boolean isUMLDataType(IUmlElement p_umlElement) {
		return ((null != p_umlElement) && (p_umlElement instanceof IUmlDataType));
	}

	public static boolean isUMLEnumeration(int p_objTypeNum, int p_objSubTypeNum) {
		return ((90 == p_objTypeNum) && (4 == p_objSubTypeNum));
	}

	public static boolean isUMLEnumeration(IObjDef p_object) {
		return ((null != p_object) && (90 == p_object.getTypeNum()) && (4 == p_object.getSubTypeNum()));
	}

	public static boolean isUMLEnumeration(IUmlElement p_umlElement) {
		return ((null != p_umlElement) && (p_umlElement instanceof IUmlEnumeration));
	}

	public static boolean isERMModel(IModel p_model, ArisOmEnvironment p_arisOmEnvironment) {
		try {
			return ((null != p_model) && ((6 == p_model.getTypeNum()) || (6 == p_arisOmEnvironment.getIMethod().getOrgModelTypeNum(p_model.getTypeNum()))));
		}
		catch (Exception x) {
			// ignore this exception if it failed then the model is not an ERM model or was not implemented from the method
			return false;
		}
	}

	public static boolean isIEModel(IModel p_model, ArisOmEnvironment p_arisOmEnvironment) {
		try {
			return ((null != p_model) && ((42 == p_model.getTypeNum()) || (42 == p_arisOmEnvironment.getIMethod().getOrgModelTypeNum(p_model.getTypeNum()))));
		}
		catch (Exception x) {
			// ignore this exception if it failed then the model is not an IE model or was not implemented from the method
			return false;
		}
	}

	public static boolean isERMorIECluster(int p_objTypeNum) {
		return (14 == p_objTypeNum);
	}

	public static boolean isERMorIECluster(IObjDef p_object) {
		return ((null != p_object) && (14 == p_object.getTypeNum()));
	}

	public static boolean isERMorIECluster(IObjOcc p_object) {
		// A null definition reaches the IObjDef overload and returns false.
		return ((null != p_object) && isERMorIECluster((IObjDef) p_object.getDefinition()));
	}

	public static boolean isERMorIEEntity(int p_objTypeNum) {
		return (17 == p_objTypeNum);
	}

	public static boolean isERMorIEEntity(IObjDef p_object) {
		return ((null != p_object) && (17 == p_object.getTypeNum()));
	}

	public static boolean isERMorIEEntity(IObjOcc p_object) {
		return ((null != p_object) && isERMorIEEntity((IObjDef) p_object.getDefinition()));
	}

	public static boolean isERMEnumeration(int p_objTypeNum) {
		return (175 == p_objTypeNum);
	}

	public static boolean isERMEnumeration(IObjDef p_object) {
		return ((null != p_object) && (175 == p_object.getTypeNum()));
	}

	public static boolean isERMEnumeration(IObjOcc p_object) {
		return ((null != p_object) && isERMEnumeration((IObjDef) p_object.getDefinition()));
	}

	/**
	 * Unlike the environment-based model checks, the attribute allocation checks compare only the
	 * model's own type number.
	 */
	public static boolean isERMorIEAttributeAllocationDiagram(IModel p_model) {
		return ((null != p_model) && (8 == p_model.getTypeNum()));
	}

	public static boolean isERMAttribute(IObjDef p_object) {
		// Uses the same type number 19 as isTechTermAttribute, so both checks accept the same
		// objects.
		return ((null != p_object) && (19 == p_object.getTypeNum()));
	}

	public static boolean isERMConnectionTargetEntity(ICxnDef p_object) {
		// Checks the type of the connection's target, not the connection itself, and a connection
		// with no target returns false.
		return ((null != p_object) && (null != p_object.getTarget()) && (17 == p_object.getTarget().getTypeNum()));
	}

	public static boolean isAttributeAllocationDiagram(IModel p_model) {
		return ((null != p_model) && (10 == p_model.getTypeNum()));
	}

	public static boolean isTechTermsModel(IModel p_model, ArisOmEnvironment p_arisOmEnvironment) {
		try {
			// Uses the same mapping and exception handling as the other environment-based model
			// checks, here for type number 22.
			return ((null != p_model) && ((22 == p_model.getTypeNum()) || (22 == p_arisOmEnvironment.getIMethod().getOrgModelTypeNum(p_model.getTypeNum()))));
		}
		catch (Exception x) {
			return false;
		}
	}

	public static boolean isTechTermAttribute(IObjDef p_object) {
		return ((null != p_object) && (19 == p_object.getTypeNum()));
	}

	public static boolean isTechTermAttribute(IObjOcc p_object) {
		// Delegates through the definition, so an occurrence is classified the same way as its
		// definition.
		return ((null != p_object) && isTechTermAttribute((IObjDef) p_object.getDefinition()));
	}
}
