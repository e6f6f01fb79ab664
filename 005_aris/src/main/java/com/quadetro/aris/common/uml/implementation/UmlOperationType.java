/*
 * Defines integer codes for kinds of operations on UML model elements as plain int constants, so
 * any int can be passed where a code is expected. Zero marks an invalid code, 1 to 24 are add
 * operations, 25 to 50 are set operations and 51 applies a profile; every value is unique and
 * together they form one range with no gaps.
 */
package com.quadetro.aris.common.uml.implementation;

public interface UmlOperationType {

	/**
	 * Zero is also the default value of an int field, so a code field that was never assigned
	 * reads as not valid.
	 */
	public static final int OPERATIONTYPE_NOTVALID = 0;
	
	/**
	 * Add codes run one after another from here up to 24, so a range check of 1 to 24 covers
	 * exactly the add group.
	 */
	public static final int OPERATIONTYPE_ADDATTRIBUTE = 1;
	
	public static final int OPERATIONTYPE_ADDBASECLASSIFIER = 2;
	
	public static final int OPERATIONTYPE_ADDINSTANCESLOT = 3;
	
	public static final int OPERATIONTYPE_ADDACTION = 4;	
	
	public static final int OPERATIONTYPE_ADDQUALIFIER = 5;
	
	public static final int OPERATIONTYPE_ADDENUMLIT = 6;
	
	public static final int OPERATIONTYPE_ADDOPERATION = 7;

	public static final int OPERATIONTYPE_ADDRECEPTION = 8;

	public static final int OPERATIONTYPE_ADDPARAMETER = 9;

	public static final int OPERATIONTYPE_ADDARGUMENT = 10;

	public static final int OPERATIONTYPE_ADDSPECIFICATION = 11;

	public static final int OPERATIONTYPE_ADDDEREFEREVENT = 12;

	public static final int OPERATIONTYPE_ADDSTATEVERTEX = 13;

	public static final int OPERATIONTYPE_ADDRAISEDSIGNAL = 14;

	public static final int OPERATIONTYPE_ADDBEHAVIORSTATEMACHINE = 15;

	public static final int OPERATIONTYPE_ADDINTERNALTRANSITION = 16;

	public static final int OPERATIONTYPE_ADDCONSTRAINT = 17;

	public static final int OPERATIONTYPE_ADDPARTITIONCONTENT = 18;

	public static final int OPERATIONTYPE_ADDACTIVITYGRAPHPARTITION = 19;

	public static final int OPERATIONTYPE_ADDATTRIBUTELINK = 20;

	public static final int OPERATIONTYPE_ADDPREDECESSOR = 21;

	public static final int OPERATIONTYPE_ADDIMPLEMENTATION = 22;

	public static final int OPERATIONTYPE_ADDTEMPLPARAM = 23;

	public static final int OPERATIONTYPE_ADDTEMPLARGUM = 24;

	
	/**
	 * Set codes follow the add group directly, from 25 to 50, with no gap between the two groups.
	 */
	public static final int OPERATIONTYPE_SETTYPE = 25;

	public static final int OPERATIONTYPE_SETTOPSTATE = 26;

	public static final int OPERATIONTYPE_SETINSTATE = 27;

	public static final int OPERATIONTYPE_SETSUBMACHINE = 28;

	public static final int OPERATIONTYPE_SETCALLOPERATION = 29;

	public static final int OPERATIONTYPE_SETCLASSIFIER = 30;

	public static final int OPERATIONTYPE_SETSENDSIGNAL = 31;

	public static final int OPERATIONTYPE_SETENTRY = 32;

	public static final int OPERATIONTYPE_SETDOACTION = 33;

	public static final int OPERATIONTYPE_SETEXIT = 34;

	public static final int OPERATIONTYPE_SETGUARD = 35;

	public static final int OPERATIONTYPE_SETEFFECT = 36;

	public static final int OPERATIONTYPE_SETRECEIVESSIGNAL = 37;

	public static final int OPERATIONTYPE_SETCALLEVENTOPERATION = 38;

	public static final int OPERATIONTYPE_SETTRANSTRIGGER = 39;

	public static final int OPERATIONTYPE_SETPOWERTYPE = 40;

	public static final int OPERATIONTYPE_SETORIGINATTRIBUTE = 41;

	public static final int OPERATIONTYPE_SETVALUEINSTANCE = 42;

	public static final int OPERATIONTYPE_SETNAMESPACE = 43;

	public static final int OPERATIONTYPE_SETMESSAGEACTION = 44;

	public static final int OPERATIONTYPE_SETCOMMUNICATIONCONN = 45;

	public static final int OPERATIONTYPE_SETACTIVATOR = 46;

	public static final int OPERATIONTYPE_SETASSOCIATIONEND = 47;

	public static final int OPERATIONTYPE_SETINSTANCECLASSIFIER = 48;

	public static final int OPERATIONTYPE_SETTEMPLATE = 49;

	public static final int OPERATIONTYPE_SETREFERENCEENUMERATION = 50;

	/**
	 * This is the highest code in use, so a new code must take 52 or above to stay unique. Java
	 * copies the values of these constants into the code that uses them at build time, so changing
	 * an existing number means rebuilding every user.
	 */
	public static final int OPERATIONTYPE_APPLYPROFILE = 51;
}
