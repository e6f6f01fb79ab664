/*
 * Decides whether an object may be handled at the scenario (1), process (2) or step (3) level, and
 * copies content from a source object definition onto the target. isAllowed checks the source's
 * table ID, its text attributes 1018 and 3500, and its level attribute 673, which getLevel maps to
 * 0–3. addAdditionalContent resolves the source and target definitions from the object's net and
 * hands them to transferData. transferData writes level 673, definition 3500 and a logical
 * component to the target. When the target has exactly one occurrence, it also stamps model
 * attribute 852 with getSapModelType of the level and swaps that occurrence's symbol.
 */
package com.quadetro.aris.server.bl.logic.solar.logic.tce;

import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.common.ITCEExtension;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.common.ITCEExtensionObject;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class ATCESolarExtension implements ITCEExtension {

    private static final int PROCESS_STEP_LEVEL = 3;
    private static final int PROCESS_LEVEL = 2;
    private static final int SCENARIO_LEVEL = 1;

    /**
     * The AState built here is passed to every helper call as logInfo. The target is always
     * resolved from getOid, while the source is resolved only for table 25.
     */
    public void addAdditionalContent(ITCEExtensionObject object) throws ATCEExtensionException {
	try {
	    AState logInfo = new AState (object.getObjNet().getManager(), null);
	    IObjDef source = null;
	    // table 25 holds object definitions
	    if (object.getSourceOid() != null && object.getSourceOid().getTableID() == 25) {
		// For any other source table, such as a model (30), source stays null, so transferData
		// takes the no-source branch and writes only at scenario level.
		source = (IObjDef)object.getObjNet().getArisObject(object.getSourceOid());
	    }
	    IObjDef target = (IObjDef)object.getObjNet().getArisObject(object.getOid());
	    transferData(source, target, object, logInfo);
	}
	catch (Exception e) {
	    // Any failure, including a failed cast of the resolved object, is rethrown with its
	    // message and original cause.
	    throw new ATCEExtensionException(e.getMessage(), e);
	}
    }
    
    /**
     * With a source, the source's values are copied onto the target. Without one, only a
     * scenario-level target gets the fixed level 242, which leads to model type 1325. Without a
     * source at any other level, nothing is written.
     */
    private void transferData (IObjDef source, IObjDef target, ITCEExtensionObject object, AState logInfo) throws AULException, ASolarException {
	// source available?
	if (source != null) {
	    // yes!
	    // read relevant data
	    String description = AARISHelper.getTextAttr(source, logInfo, 1018);
	    String definition = AARISHelper.getTextAttr(source, logInfo, 3500);
	    String component = AARISHelper.getTextAttr(source, logInfo, 2104);
	    // A null result means the source has no level attribute in the language the helper returns
	    // for attribute 673.
	    IAttrLongDef levelAttr = (IAttrLongDef)source.getAttrDef(673, AARISHelper.getLanguage(source.getNet(), logInfo, 673));
	    // At the scenario level a missing level attribute defaults to 242, as without a source;
	    // otherwise -1 marks it. getSapModelType(-1) then also yields -1, and that
	    // value is written to the model attribute 852.
	    int level = levelAttr == null ? (object.getLevel() == SCENARIO_LEVEL ? 242 : -1) : levelAttr.getInt();

	    // write to info to target object
	    if (level > 0) {
		// A level of 0 or less, including the -1 marker, leaves the target's attribute 673
		// untouched.
		levelAttr = (IAttrLongDef)AARISHelper.getOrCreateAttrDef(target, 673, logInfo, target.getNet());
		levelAttr.setInt(level);
	    }
	    if (component != null && component.length() > 0) {
		AARISRepository.createLogicalComponent(target, component, logInfo, target.getNet());
	    }

	    if (definition != null && definition.length() > 0) {
		IAttrTextDef defAttr = (IAttrTextDef)AARISHelper.getOrCreateAttrDef(target, 3500, logInfo, target.getNet());
		defAttr.setText(definition);
	    }
	    else if (object.getLevel() > SCENARIO_LEVEL) {
		// The description stands in for an empty definition only above scenario level, so a
		// scenario target without a definition gets no attribute 3500.
		if (description != null && description.length() > 0) {
		    IAttrTextDef defAttr = (IAttrTextDef)AARISHelper.getOrCreateAttrDef(target, 3500, logInfo, target.getNet());
		    defAttr.setText(description);
		}
	    }

	    IObjOcc[] occArr = target.getObjOccs();
	    // The model and symbol updates need exactly one occurrence; with none or several, no model
	    // or symbol is changed.
	    if (occArr.length == 1) {
		IModel model = occArr[0].getModel();
		levelAttr = (IAttrLongDef)AARISHelper.getOrCreateAttrDef(model, 852, logInfo, model.getNet());
		levelAttr.setInt(getSapModelType(level));
		transferOccData(occArr[0]);
	    }
	}
	else if (object.getLevel() == SCENARIO_LEVEL) {
	    IAttrLongDef levelAttr = (IAttrLongDef)AARISHelper.getOrCreateAttrDef(target, 673, logInfo, target.getNet());
	    levelAttr.setInt(242);
	    IObjOcc[] occArr = target.getObjOccs();
	    if (occArr.length == 1) {
		IModel model = occArr[0].getModel();
		levelAttr = (IAttrLongDef)AARISHelper.getOrCreateAttrDef(model, 852, logInfo, model.getNet());
		levelAttr.setInt(getSapModelType(242));
		transferOccData(occArr[0]);
	    }
	}
    }
    
    // replaces the symbols 1267 and 1266 by 1063 and 829
    private void transferOccData (IObjOcc occ) throws AULException {
	// The new value 1063 is not 1266, so a replaced 1267 is never caught by the second check.
	if (occ.getSymbolNum() == 1267) {
	    occ.setSymbolNum(1063);
	}
	if (occ.getSymbolNum() == 1266) {
	    occ.setSymbolNum(829);
	}
    }
    
    /**
     * Maps 242→1325, 293→242 and 1267→293. Every other input, including -1, gives -1.
     */
    private int getSapModelType (int constraintType) {
	switch (constraintType) {
	case 242:
	    return 1325;
	case 293:
	    return 242;
	case 1267:
	    return 293;
 	    default:
 		return -1;
	}
    }

    /**
     * Without a source, only the scenario level is allowed. An object-definition source (table 25)
     * is checked by level, a model source (table 30) allows only the scenario level, and every
     * other table is refused.
     */
    public boolean isAllowed(ITCEExtensionObject object) throws ATCEExtensionException {
	try {
	    AState logInfo = new AState (object.getObjNet().getManager(), null);
	    if (object.getSourceOid() == null) {
		return object.getLevel() == SCENARIO_LEVEL;
	    }
	    if (object.getSourceOid().getTableID() == 25) {
		// import from object
		IObjDef source = (IObjDef)object.getObjNet().getArisObject(object.getSourceOid());
		// check source data
		String description = AARISHelper.getTextAttr(source, logInfo, 1018);
		String definition = AARISHelper.getTextAttr(source, logInfo, 3500);
		IAttrLongDef levelAttr = (IAttrLongDef)source.getAttrDef(673, AARISHelper.getLanguage(object.getObjNet(), logInfo, 673));
		if (object.getLevel() == SCENARIO_LEVEL) {
		    // A result of -1 covers both a missing attribute and any value outside the four mapped
		    // ones. For example, 242 maps to 1 and is allowed, while 293 maps to 2 and is refused.
		    return getLevel(levelAttr) == -1 || getLevel(levelAttr) == SCENARIO_LEVEL;
		}
		else if (object.getLevel() == PROCESS_LEVEL) {
		    // The process and step branches share one rule: the source needs a non-empty
		    // description or definition, and its mapped level must equal the requested level. For
		    // example, 1267 maps to 3 and passes only at step level.
		    return (description != null && description.length() > 0 || 
			    definition != null && definition.length() > 0) &&
			    getLevel(levelAttr) == object.getLevel();
		}
		else if (object.getLevel() == PROCESS_STEP_LEVEL) {
		    return (description != null && description.length() > 0 || 
			    definition != null && definition.length() > 0) &&
			    getLevel(levelAttr) == object.getLevel();
		}
 		return false;
	    }
	    if (object.getSourceOid().getTableID() == 30) {
		// import from model
		// only top level 
		return object.getLevel() == SCENARIO_LEVEL;
	    }
	    return false;
	}
	catch (Exception e) {
	    throw new ATCEExtensionException(e.getMessage(), e);
	}
    }
    
    /**
     * Maps 242→1, 293→2, 1267→3 and 1325→0. A null attribute or any other value gives -1.
     */
    private int getLevel (IAttrLongDef levelAttr) throws AULException {
	if (levelAttr != null) {
	    switch (levelAttr.getInt()) {
	    case 242:
		return 1;
	    case 293:
		return 2;
	    case 1267:
		return 3;
	    case 1325:
		return 0;
	    default:
		break;
	    }
	}
	return -1;
    }
}
