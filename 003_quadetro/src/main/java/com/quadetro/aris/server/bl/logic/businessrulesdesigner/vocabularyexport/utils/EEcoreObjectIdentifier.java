/*
 * Enumerates four Ecore element kinds used as identifiers.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils;

public enum EEcoreObjectIdentifier
{
	EClass, EAttribute, EDataType, EEnum
}
