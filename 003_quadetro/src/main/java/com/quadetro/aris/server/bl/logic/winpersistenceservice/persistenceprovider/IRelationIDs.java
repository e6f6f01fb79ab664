package com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider;

/**
 * Relation ids. IStaticQueryPlan adds RELATION_BASE (7200) to each one, so every value must be
 * unique and below 600. For example, R_MODEL_OBJOCC 41 gives 7241.
 */
public interface IRelationIDs {

	/**
	 * Zero stands for no relation.
	 */
	int R_NULL = 0;

	/**
	 * Relations from grouping kinds: attribute definition objects, and definitions to occurrences.
	 */
	int R_ATTRDEFOBJECT_ATTRDEF = 1;
	int R_ATTRDEFOBJECT_SHORTCUT = 2;
	int R_DEFINITION_OCC = 5;

	int R_USERBASE_ACCESSRIGHT = 15;
	int R_GROUP_ACCESSRIGHT = 20;
	int R_GROUP_OBJDEF = 21;
	int R_GROUP_MODEL = 22;
	int R_GROUP_CHILDGROUP = 23;
	int R_GROUP_SHORTCUT = 25;
	int R_OCC_ATTROCC = 30;

	int R_CONNECTABLEDEF_ASSIGNEDMODEL = 36;

	/** OBJDEF: CxnDefs, die von der OBJDEF beginnen */
	int R_OBJDEF_FROMCXNDEF = 37;
	/** OBJDEF: CxnDefs, die an der OBJDEF enden */
	int R_OBJDEF_TOCXNDEF = 38;

	/** ConnectableDef: Assignments */
	int R_CONNECTABLEDEF_ASSIGNMENT = 39;

	/** MODEL: ConnectableDef-Zuordnung */
	int R_MODEL_ASSIGNEDCONNECTABLEDEF = 40;
	/** MODEL: ObjOcc-Zuordnung */
	int R_MODEL_OBJOCC = 41;
	/** MODEL: GfxObjs die dem MODEL zugeordnet sind */
	int R_MODEL_GFXOBJ = 42;
	/**
	 * MODEL: unions, lanes, business models and assignments of the model.
	 */
	int R_MODEL_UNION = 43;
	int R_MODEL_LANE = 44;
	int R_MODEL_BUSINESSMODEL = 45;
	int R_MODEL_ASSIGNMENT = 47;
	/** MODEL: CxnOccs die dem MODEL (als geometric) zugeordnet sind */
	int R_MODEL_CXNOCC = 48;
	/** MODEL: Texte die dem MODEL zugeordnet sind */
	int R_MODEL_TEXTOCC = 49;
	/** Model: es kommt ein Notiz dazu */
	int R_MODEL_COMOBJOCC = 50;
	/** Model: RelationOccs die dem Model zugeordnet sind */
	int R_MODEL_RELATIONOCC = 51;
	/** Model: AttrOccs die dem Model zugeordnet sind */
	int R_MODEL_ATTROCC = 52;

	/** OBJOCC: CxnOccs, die von der OBJOCC beginnen */
	int R_OBJOCC_FROMCXNOCC = 55;
	/** OBJOCC: CxnOccs, die an der OBJOCC enden */
	int R_OBJOCC_TOCXNOCC = 56;
	/** OBJOCC: BIZ-Links */
	int R_OBJOCC_BUSINESSOBJOCC = 57;

	/**
	 * FONTSTYLESHEET: its font style nodes.
	 */
	int R_FONTSTYLESHEET_FONTSTYLENODE = 60;

	/**
	 * Users and user groups can be reached both directly and through the USERTOUSERGROUP link
	 * records.
	 */
	int R_USER_USERGROUP = 65;
	int R_USER_USERTOUSERGROUP = 66;
	int R_USERGROUP_USER = 70;
	int R_USERGROUP_USERTOUSERGROUP = 71;

	/**
	 * LANGUAGE: attribute definitions and font style nodes in that language.
	 */
	int R_LANGUAGE_ATTRDEF = 80;
	int R_LANGUAGE_FONTSTYLENODE = 81;

	/** UNION: ObjOccs, die zur UNION gehören */
	int R_UNION_OBJOCC = 85;
	/** UNION: ComObjOccs, die zur UNION gehören */
	int R_UNION_COMOBJOCC = 86;
	/** UNION: TextOccs, die zur UNION gehören */
	int R_UNION_TEXTOCC = 87;
	/** UNION: GfxObjs, die zur UNION gehören */
	int R_UNION_GFXOBJ = 88;
	/** UNION: Unteunions, die zur UNION gehören */
	int R_UNION_INCLUDEDUNION = 89;

	/** ConnectableDef: RelationDefs */
	int R_CONNECTABLEDEF_TORELATIONDEF = 90;
	/**
	 * ConnectableDef: RelationDefs starting at it. The entry above covers those ending at it.
	 */
	int R_CONNECTABLEDEF_FROMRELATIONDEF = 91;

	/** ConnectableOcc: RelationOccs */
	int R_CONNECTABLEOCC_TORELATIONOCC = 92;
	/**
	 * ConnectableOcc: RelationOccs starting at it. The entry above covers those ending at it.
	 */
	int R_CONNECTABLEOCC_FROMRELATIONOCC = 93;
}
