/*
 * Builds the SOLAR option set for a transfer operation code, starting from the application-wide
 * options held by AModelOption. createOption first writes the operation code and the default
 * template's GUID into those shared options. It then either returns the shared object itself (code
 * 1), wraps a newly built transfer option together with the shared method and special options, or
 * starts from createNewOptions and switches single flags on or off. Codes without a case yield
 * null, although the shared options have already been changed by then. Allowed document types are
 * parsed again from the options string on every call.
 */
package com.quadetro.aris.client.common.solar;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.cscommon.solar.ADocType;
import com.quadetro.aris.cscommon.solar.AMethodOption;
import com.quadetro.aris.cscommon.solar.ASolarOptions;
import com.quadetro.aris.cscommon.solar.ASpecialOption;
import com.quadetro.aris.cscommon.solar.ATransferOption;

import java.util.Collection;
import java.util.Collections;

public class AOptionFactory {

	public static ASolarOptions createOption(int operationType)
	{
		// This write and setTemplateGuid happen for every code, including codes that end in null.
		AModelOption.getOptions().getSolarOptions().getTransferOption().setOperationType(operationType);
		setTemplateGuid();
		switch(operationType)
		{
			// All transfer flags are false and there are no document types; only the
			// use-configuration flag is carried over. The method and special option objects are
			// the shared ones, not copies.
			case 0:
				ATransferOption blank = new ATransferOption(
						operationType,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						"",
						"",
						false,
						false,
						false,
						false,
						0,
						false,
						false,
						false,
						Collections.EMPTY_LIST,
						false,
						false,
						false,
						false,
						false);
				blank.setUseConfiguration(AModelOption.getOptions().getSolarOptions().getTransferOption().isUseConfiguration());
				return new ASolarOptions(
						AModelOption.getOptions().getSolarOptions().getMethodOption(),
						AModelOption.getOptions().getSolarOptions().getSpecialOption(),
						blank);

			case 1:
				// Returns the shared options object itself, so the doc types set here and any
				// later changes by the caller alter the application-wide settings.
				ASolarOptions rc = AModelOption.getOptions().getSolarOptions();
				rc.getTransferOption().setDocTypes( getAllowedDocTypes());
				rc.getTransferOption().setUseConfiguration(AModelOption.getOptions().getSolarOptions().getTransferOption().isUseConfiguration());
				return rc;
			case 2:
				// Starts from independent defaults with operation type 1, then turns on the flags
				// this operation needs.
				ASolarOptions pub;
				pub = createNewOptions();

				// publish keeps the requested operation type
				pub.getTransferOption().setOperationType(operationType);

				pub.getTransferOption().setRecursive(true);

				pub.getTransferOption().setStructureAdd(true);
				// Shortcut adding follows the global shortcut setting instead of being fixed.
				pub.getTransferOption().setShortcutAdd(AModelOption.getOptions().useShortcuts());

				pub.getTransferOption().setKeyword(true);
				pub.getTransferOption().setTCodeAdd(true);
				pub.getTransferOption().setTCodeScope(true);
				pub.getTransferOption().setUseSequence(true);

				pub.getTransferOption().setDocTypes( getAllowedDocTypes());

				pub.getTransferOption().setRoleAddPool(true);
				pub.getTransferOption().setRoleAddProject(true);

				// The masterdata, orgunit and documentation flags are copied from the shared
				// transfer option, so the user's choices there carry into this operation.
				pub.getTransferOption().setTransferMasterdata(
						AModelOption.getOptions().getSolarOptions().getTransferOption().isTransferMasterdata());
				pub.getTransferOption().setTransferOrgunits(
						AModelOption.getOptions().getSolarOptions().getTransferOption().isTransferOrgunits());
				pub.getTransferOption().setTransferDocumentation(
						AModelOption.getOptions().getSolarOptions().getTransferOption().isTransferDocumentation());

				// set kinds of selected roles
				pub.getTransferOption().setRoleKinds(AModelOption.getOptions().getSolarOptions().getTransferOption().getRoleKinds());

				pub.getTransferOption().setUseConfiguration(AModelOption.getOptions().getSolarOptions().getTransferOption().isUseConfiguration());
				return pub;

			// These six codes share one preset. Of the booleans after the operation code, the 2nd,
			// 3rd, 7th and 11th are true and the rest are false, and the allowed doc types are
			// attached.
			case 4:
			case 8:
			case 16:
			case 32:
			case 260:
			case 264:
				ATransferOption to = new ATransferOption(
						operationType,
						false,
						true,
						true,
						false,
						false,
						false,
						true,
						false,
						false,
						false,
						true,
						false,
						false,
						false,
						false,
						"",
						"",
						false,
						false,
						false,
						false,
						0,
						false,
						false,
						false,
						getAllowedDocTypes(),
						false,
						false,
						false,
						false,
						false);
				to.setUseConfiguration(AModelOption.getOptions().getSolarOptions().getTransferOption().isUseConfiguration());
				return new ASolarOptions(
						AModelOption.getOptions().getSolarOptions().getMethodOption(),
						AModelOption.getOptions().getSolarOptions().getSpecialOption(),
						to);

			// Same preset as codes 4 to 264, except that the 5th boolean is also true.
			case 64:
				to = new ATransferOption(
						operationType,
						false,
						true,
						true,
						false,
						true,
						false,
						true,
						false,
						false,
						false,
						true,
						false,
						false,
						false,
						false,
						"",
						"",
						false,
						false,
						false,
						false,
						0,
						false,
						false,
						false,
						getAllowedDocTypes(),
						false,
						false,
						false,
						false,
						false);
				to.setUseConfiguration(AModelOption.getOptions().getSolarOptions().getTransferOption().isUseConfiguration());
				return new ASolarOptions(
						AModelOption.getOptions().getSolarOptions().getMethodOption(),
						AModelOption.getOptions().getSolarOptions().getSpecialOption(),
						to);

			// Only the 1st and 2nd booleans are true here.
			case 128:
				to = new ATransferOption(
						operationType,
						true,
						true,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						"",
						"",
						false,
						false,
						false,
						false,
						0,
						false,
						false,
						false,
						getAllowedDocTypes(),
						false,
						false,
						false,
						false,
						false);
				to.setUseConfiguration(AModelOption.getOptions().getSolarOptions().getTransferOption().isUseConfiguration());

				return new ASolarOptions(
						AModelOption.getOptions().getSolarOptions().getMethodOption(),
						AModelOption.getOptions().getSolarOptions().getSpecialOption(),
						to);

			// The result carries operation type 1 from createNewOptions; only the shared options
			// were set to 512 at the start of the method.
			case 512:
				return createNewOptions();

			case 2048:
				pub = createNewOptions();

				// Unlike 4096, this variant sets toSolar and also deletes structure and shortcuts.
				// The keyword, TCode, role, content and web link flags are switched off
				// explicitly.
				pub.getTransferOption().setOperationType(2048);
				pub.getTransferOption().setToSolar(true);
				pub.getTransferOption().setRecursive(true);
				pub.getTransferOption().setStructureAdd(true);
				pub.getTransferOption().setStructureDelete(true);
				pub.getTransferOption().setStructureScope(true);
				pub.getTransferOption().setShortcutDelete(true);
				pub.getTransferOption().setUseSequence(true);

				pub.getTransferOption().setKeyword(false);
				pub.getTransferOption().setTCodeAdd(false);

				pub.getTransferOption().setRoleAddPool(false);
				pub.getTransferOption().setRoleAddProject(false);

				pub.getTransferOption().setTransferMasterdata(false);
				pub.getTransferOption().setTransferOrgunits(false);
				pub.getTransferOption().setTransferDocumentation(false);

				pub.getTransferOption().setTransferWebLink(false);
				return pub;

			case 4096:
				pub = createNewOptions();

				// Same as 2048, except that toSolar is false and no structure or shortcut deletion
				// is requested.
				pub.getTransferOption().setOperationType(4096);
				pub.getTransferOption().setToSolar(false);
				pub.getTransferOption().setRecursive(true);
				pub.getTransferOption().setStructureAdd(true);
				pub.getTransferOption().setStructureScope(true);
				pub.getTransferOption().setUseSequence(true);

				pub.getTransferOption().setKeyword(false);
				pub.getTransferOption().setTCodeAdd(false);

				pub.getTransferOption().setRoleAddPool(false);
				pub.getTransferOption().setRoleAddProject(false);

				pub.getTransferOption().setTransferMasterdata(false);
				pub.getTransferOption().setTransferOrgunits(false);
				pub.getTransferOption().setTransferDocumentation(false);

				pub.getTransferOption().setTransferWebLink(false);
				return pub;
		}
		// Reached for any code without a case, for example 3 or 1024.
		return null;
	}

	private static void setTemplateGuid() {
		// A missing default template gives an empty string. The next branch replaces any empty
		// result with the all-zero GUID literal, so the special option never receives an empty
		// GUID.
		String templateGuid = (AModelOption.getOptions().getDefaultTemplate() == null) ? "" : AModelOption.getOptions().getDefaultTemplate().getGuid().toExtendedString();
		if (templateGuid.length() == 0) {
			AModelOption.getOptions().getSolarOptions().getSpecialOption().setTemplateGuid("00000000-0000-0000-0000-000000000000");
		} else {
			AModelOption.getOptions().getSolarOptions().getSpecialOption().setTemplateGuid(templateGuid);
		}
	}

	/**
	 * Builds options that share no option objects with the shared ones. The method option copies
	 * the three model types, and the special option gets a new String built from the template
	 * GUID's characters, with its flag false. The transfer option has operation type 1, all flags
	 * false and an empty doc type list; only use-configuration is carried over.
	 */
	private static ASolarOptions createNewOptions() {
		ASolarOptions pub;
		// default settings
		pub = new ASolarOptions(
				new AMethodOption(
						AModelOption.getOptions().getSolarOptions().getMethodOption().getProjectModelType(),
						AModelOption.getOptions().getSolarOptions().getMethodOption().getScenarioModelType(),
						AModelOption.getOptions().getSolarOptions().getMethodOption().getProcessModelType()),
				new ASpecialOption(
						new String(
								AModelOption.getOptions().getSolarOptions().getSpecialOption().getTemplateGuid().toCharArray()),
						false),
				new ATransferOption(
						1,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						false,
						"",
						"",
						false,
						false,
						false,
						false,
						0,
						false,
						false,
						false,
						Collections.EMPTY_LIST,
						false,
						false,
						false,
						false,
						false));

		pub.getTransferOption().setUseConfiguration(AModelOption.getOptions().getSolarOptions().getTransferOption().isUseConfiguration());


		return pub;
	}

	// parse the doc types option into a collection of ADocType objects
	private static Collection getAllowedDocTypes()
	{
		// Parsed on each call, so a change to the doc types string takes effect on the next
		// createOption.
		return ADocType.createCollectionFromString(AModelOption.getOptions().getDocTypes());
	}

}
