/*
 * Decides which property statuses the current user may pick, based on the user's group read from
 * the global environment and on the language's short name. Three instance methods answer three
 * questions: which statuses are offered at the start, which one is preselected, and which statuses
 * may follow a given status. All three read static tables that the static initializer fills once
 * when the class is loaded. The short names "DEVENG", "DE" and "US" pick the table set, with "US"
 * using the En tables. Any combination that is not covered, or a status that is not a key in the
 * chosen table, yields null rather than an empty list.
 */
package com.quadetro.aris.client.components.jupiter.common.constants;

import com.quadetro.aris.client.components.jupiter.jupiterom.ILanguage;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AJupiterEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every instance reads the same static tables, so separate instances give
 * identical answers.
 */
public class AStateEngine {

	/**
	 * Default status per group and language, read by getDefaultStatus. Each default is also an
	 * entry in the matching initial-state list. For example, READY_FOR_DOCUMENTATION is in the
	 * developer's DEVENG list [INACTIVE, READY_FOR_DOCUMENTATION].
	 */
	private static PropertyStatus defaultStatusForDeveloperForDevEn = PropertyStatus.READY_FOR_DOCUMENTATION;
	private static PropertyStatus defaultStatusForDocumentationForDevEn = PropertyStatus.FINNISHED;
	private static PropertyStatus defaultStatusForLocalizationForDevEn = PropertyStatus.FINNISHED;
	/**
	 * The DE and US defaults for documentation and localization are all
	 * TO_VALIDATE_FROM_DEVELOPMENT. No documentation default is used for US, so getDefaultStatus
	 * returns null there.
	 */
	private static PropertyStatus defaultStatusForDocumentationForDe = PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT;
	private static PropertyStatus defaultStatusForLocalizationForDe = PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT;
	private static PropertyStatus defaultStatusForLocalizationForEn = PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT;

	/**
	 * Initial-state lists keyed by user group, one map per language. Only this map is created at
	 * its declaration; the other two are created inside the static block just before they are
	 * filled. initialStatesDE has no DEVELOPER key, and initialStatesEN holds only LOCALIZATION.
	 */
	private static HashMap<UserGroup, List<PropertyStatus>> initialStatesDEVENG = new HashMap<UserGroup, List<PropertyStatus>>();
	private static HashMap<UserGroup, List<PropertyStatus>> initialStatesDE;
	private static HashMap<UserGroup, List<PropertyStatus>> initialStatesEN;

	/**
	 * Transition tables: for each language and group, a map from the current status to the
	 * statuses that may follow it. Every list contains its own key as its last entry, so a keyed
	 * status always includes staying where it is. A status that is not a key has no entry, and the
	 * lookup returns null.
	 */
	private static HashMap<PropertyStatus, List<PropertyStatus>> developerStatesForDevEn;
	private static HashMap<PropertyStatus, List<PropertyStatus>> documentationStatesForDevEn;
	private static HashMap<PropertyStatus, List<PropertyStatus>> localizationStatesForDevEn;
	private static HashMap<PropertyStatus, List<PropertyStatus>> developerStatesForDe;
	private static HashMap<PropertyStatus, List<PropertyStatus>> documentationStatesForDe;
	private static HashMap<PropertyStatus, List<PropertyStatus>> localizationStatesForDe;
	private static HashMap<PropertyStatus, List<PropertyStatus>> developerStatesForEn;
	private static HashMap<PropertyStatus, List<PropertyStatus>> documentationStatesForEn;
	private static HashMap<PropertyStatus, List<PropertyStatus>> localizationStatesForEn;

	/**
	 * Returns the statuses that may follow i_status for the current user's group and i_language.
	 * Example: a DOCUMENTATION user on "DEVENG" with READY_FOR_DOCUMENTATION gets
	 * [MARKED_FOR_CANCELLATION, RECOMMEND_REUSAGE, TO_CLARIFY_WITH_DEVELOPMENT, FINNISHED,
	 * READY_FOR_DOCUMENTATION]. The same user with ACCEPTED gets null, because that map has no
	 * such key. The returned list is the stored one, so a caller that modifies it changes later
	 * answers.
	 */
	public List<PropertyStatus> getNextStates(ILanguage i_language, PropertyStatus i_status) {
		List<PropertyStatus> t_result = null;
		// The group comes from the global environment, not from a parameter, so the answer depends
		// on who is logged in. A null group makes the enum switch throw NullPointerException, and
		// a group with no case here leaves the result null.
		UserGroup t_usergroup = AJupiterEnvironment.getEnvironment().getUser().getUsergroup();

		switch (t_usergroup) {
			case DEVELOPER:
				// Short names are compared exactly and case-sensitively: "US" selects the En
				// tables, and any other name leaves the result null. getShortName() must not
				// return null, since equals is called on its result.
				if (i_language.getShortName().equals("DEVENG")) t_result = developerStatesForDevEn.get(i_status);
				else if (i_language.getShortName().equals("DE")) t_result = developerStatesForDe.get(i_status);
				else if (i_language.getShortName().equals("US")) t_result = developerStatesForEn.get(i_status);
				break;

			case DOCUMENTATION:
				if (i_language.getShortName().equals("DEVENG")) t_result = documentationStatesForDevEn.get(i_status);
				else if (i_language.getShortName().equals("DE")) t_result = documentationStatesForDe.get(i_status);
				else if (i_language.getShortName().equals("US")) t_result = documentationStatesForEn.get(i_status);
				break;

			case LOCALIZATION:
				if (i_language.getShortName().equals("DEVENG")) t_result = localizationStatesForDevEn.get(i_status);
				else if (i_language.getShortName().equals("DE")) t_result = localizationStatesForDe.get(i_status);
				else if (i_language.getShortName().equals("US")) t_result = localizationStatesForEn.get(i_status);
				break;
		}

		return t_result;
	}

	/**
	 * Returns the statuses a user may choose from at the start. DOCUMENTATION gets
	 * [READY_FOR_DOCUMENTATION, FINNISHED] on DEVENG, [TO_VALIDATE_FROM_DEVELOPMENT] on DE, and
	 * null on US, which has no branch here.
	 */
	public List<PropertyStatus> getInitialStates(ILanguage i_language) {
		List<PropertyStatus> t_result = null;
		UserGroup t_usergroup = AJupiterEnvironment.getEnvironment().getUser().getUsergroup();

		switch (t_usergroup) {
			case DEVELOPER:
				// No language check here: a developer always gets [INACTIVE,
				// READY_FOR_DOCUMENTATION] from the DEVENG map, even for DE or US.
				t_result = initialStatesDEVENG.get(UserGroup.DEVELOPER);
			break;

			case DOCUMENTATION:
				if (i_language.getShortName().equals("DEVENG")) t_result = initialStatesDEVENG.get(UserGroup.DOCUMENTATION);
				else if (i_language.getShortName().equals("DE")) t_result = initialStatesDE.get(UserGroup.DOCUMENTATION);
			break;

			// Localization is the only group with a US branch, which reads initialStatesEN. As the
			// last case it needs no break.
			case LOCALIZATION:
				if (i_language.getShortName().equals("DEVENG")) t_result = initialStatesDEVENG.get(UserGroup.LOCALIZATION);
				else if (i_language.getShortName().equals("DE")) t_result = initialStatesDE.get(UserGroup.LOCALIZATION);
				else if (i_language.getShortName().equals("US")) t_result = initialStatesEN.get(UserGroup.LOCALIZATION);
		}

		return t_result;
	}

	/**
	 * Returns the status to preselect, with the same branches as getInitialStates. Where both
	 * results are non-null, this one is an entry of that list for the same group and language.
	 * Both are null for the same combinations, such as DOCUMENTATION on US.
	 */
	public PropertyStatus getDefaultStatus(ILanguage i_language) {
		PropertyStatus t_result = null;
		UserGroup t_usergroup = AJupiterEnvironment.getEnvironment().getUser().getUsergroup();

		switch (t_usergroup) {
			// Like getInitialStates, the developer branch skips the language check, giving
			// READY_FOR_DOCUMENTATION for every language.
			case DEVELOPER: t_result = defaultStatusForDeveloperForDevEn;break;

			case DOCUMENTATION:
				if (i_language.getShortName().equals("DEVENG")) t_result = defaultStatusForDocumentationForDevEn;
				else if (i_language.getShortName().equals("DE")) t_result = defaultStatusForDocumentationForDe;
				break;

			case LOCALIZATION:
				// Localization is the only group with a US default, matching the only US branch in
				// getInitialStates.
				if (i_language.getShortName().equals("DEVENG")) t_result = defaultStatusForLocalizationForDevEn;
				else if (i_language.getShortName().equals("DE")) t_result = defaultStatusForLocalizationForDe;
				else if (i_language.getShortName().equals("US")) t_result = defaultStatusForLocalizationForEn;
				break;
		}

		return t_result;
	}

	static {
		/* ###################################################
		 * # INIT PROPERTY STATES FOR LANGUAGE DEVENG
		 * ###################################################
		 */
		initialStatesDEVENG.put(UserGroup.DEVELOPER, new ArrayList<PropertyStatus>());
		// Each list is created with put and then filled through get. The put must come before the
		// adds for the same key, or get returns null and add throws NullPointerException.
		initialStatesDEVENG.get(UserGroup.DEVELOPER).add(PropertyStatus.INACTIVE);
		initialStatesDEVENG.get(UserGroup.DEVELOPER).add(PropertyStatus.READY_FOR_DOCUMENTATION);

		initialStatesDEVENG.put(UserGroup.DOCUMENTATION, new ArrayList<PropertyStatus>());
		// Documentation and localization are given the same DEVENG initial choices.
		initialStatesDEVENG.get(UserGroup.DOCUMENTATION).add(PropertyStatus.READY_FOR_DOCUMENTATION);
		initialStatesDEVENG.get(UserGroup.DOCUMENTATION).add(PropertyStatus.FINNISHED);

		initialStatesDEVENG.put(UserGroup.LOCALIZATION, new ArrayList<PropertyStatus>());
		initialStatesDEVENG.get(UserGroup.LOCALIZATION).add(PropertyStatus.READY_FOR_DOCUMENTATION);
		initialStatesDEVENG.get(UserGroup.LOCALIZATION).add(PropertyStatus.FINNISHED);

		/* ###################################################
		 * # INIT PROPERTY STATES FOR LANGUAGE DE
		 * ###################################################
		 */
		initialStatesDE = new HashMap<UserGroup, List<PropertyStatus>>();
		// DE has no DEVELOPER entry, and getInitialStates never asks for one, because developers
		// always read the DEVENG map.
		initialStatesDE.put(UserGroup.DOCUMENTATION, new ArrayList<PropertyStatus>());
		initialStatesDE.get(UserGroup.DOCUMENTATION).add(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT);

		initialStatesDE.put(UserGroup.LOCALIZATION, new ArrayList<PropertyStatus>());
		initialStatesDE.get(UserGroup.LOCALIZATION).add(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT);

		/* ###################################################
		 * # INIT PROPERTY STATES FOR LANGUAGE EN
		 * ###################################################
		 */
		initialStatesEN = new HashMap<UserGroup, List<PropertyStatus>>();
		// EN holds only a LOCALIZATION list, which matches the only branch that reads this map.
		initialStatesEN.put(UserGroup.LOCALIZATION, new ArrayList<PropertyStatus>());
		initialStatesEN.get(UserGroup.LOCALIZATION).add(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT);

		/* ###################################################
		 * # INIT PROPERTY STATES FOR DEVENG & DEVELOPER
		 * ###################################################
		 */
		developerStatesForDevEn = new HashMap<PropertyStatus, List<PropertyStatus>>();
		
		// From each key here except READY_FOR_DOCUMENTATION, a developer can move to
		// READY_FOR_DOCUMENTATION or stay. READY_FOR_DOCUMENTATION itself can only stay.
		developerStatesForDevEn.put(PropertyStatus.INACTIVE, new ArrayList<PropertyStatus>());
		developerStatesForDevEn.get(PropertyStatus.INACTIVE).add(PropertyStatus.READY_FOR_DOCUMENTATION);
		developerStatesForDevEn.get(PropertyStatus.INACTIVE).add(PropertyStatus.INACTIVE);
		
		developerStatesForDevEn.put(PropertyStatus.TO_CLARIFY_WITH_DEVELOPMENT, new ArrayList<PropertyStatus>());
		developerStatesForDevEn.get(PropertyStatus.TO_CLARIFY_WITH_DEVELOPMENT).add(PropertyStatus.READY_FOR_DOCUMENTATION);
		developerStatesForDevEn.get(PropertyStatus.TO_CLARIFY_WITH_DEVELOPMENT).add(PropertyStatus.TO_CLARIFY_WITH_DEVELOPMENT);
		
		developerStatesForDevEn.put(PropertyStatus.MARKED_FOR_CANCELLATION, new ArrayList<PropertyStatus>());
		developerStatesForDevEn.get(PropertyStatus.MARKED_FOR_CANCELLATION).add(PropertyStatus.READY_FOR_DOCUMENTATION);
		developerStatesForDevEn.get(PropertyStatus.MARKED_FOR_CANCELLATION).add(PropertyStatus.MARKED_FOR_CANCELLATION);
		
		developerStatesForDevEn.put(PropertyStatus.RECOMMEND_REUSAGE, new ArrayList<PropertyStatus>());
		developerStatesForDevEn.get(PropertyStatus.RECOMMEND_REUSAGE).add(PropertyStatus.READY_FOR_DOCUMENTATION);
		developerStatesForDevEn.get(PropertyStatus.RECOMMEND_REUSAGE).add(PropertyStatus.RECOMMEND_REUSAGE);
		
		developerStatesForDevEn.put(PropertyStatus.FINNISHED, new ArrayList<PropertyStatus>());
		developerStatesForDevEn.get(PropertyStatus.FINNISHED).add(PropertyStatus.READY_FOR_DOCUMENTATION);
		developerStatesForDevEn.get(PropertyStatus.FINNISHED).add(PropertyStatus.FINNISHED);
		
		developerStatesForDevEn.put(PropertyStatus.READY_FOR_DOCUMENTATION, new ArrayList<PropertyStatus>());
		developerStatesForDevEn.get(PropertyStatus.READY_FOR_DOCUMENTATION).add(PropertyStatus.READY_FOR_DOCUMENTATION);
		
		/* ###################################################
		 * # INIT PROPERTY STATES FOR DEVENG & DOCUMENTATION
		 * ###################################################
		 */
		documentationStatesForDevEn = new HashMap<PropertyStatus, List<PropertyStatus>>();
		
		// Only READY_FOR_DOCUMENTATION branches out for documentation on DEVENG; each other key
		// maps only to itself. Callers receive the entries in the order they are added here.
		documentationStatesForDevEn.put(PropertyStatus.READY_FOR_DOCUMENTATION, new ArrayList<PropertyStatus>());
		documentationStatesForDevEn.get(PropertyStatus.READY_FOR_DOCUMENTATION).add(PropertyStatus.MARKED_FOR_CANCELLATION);
		documentationStatesForDevEn.get(PropertyStatus.READY_FOR_DOCUMENTATION).add(PropertyStatus.RECOMMEND_REUSAGE);
		documentationStatesForDevEn.get(PropertyStatus.READY_FOR_DOCUMENTATION).add(PropertyStatus.TO_CLARIFY_WITH_DEVELOPMENT);
		documentationStatesForDevEn.get(PropertyStatus.READY_FOR_DOCUMENTATION).add(PropertyStatus.FINNISHED);
		documentationStatesForDevEn.get(PropertyStatus.READY_FOR_DOCUMENTATION).add(PropertyStatus.READY_FOR_DOCUMENTATION);
		
		documentationStatesForDevEn.put(PropertyStatus.INACTIVE, new ArrayList<PropertyStatus>());
		documentationStatesForDevEn.get(PropertyStatus.INACTIVE).add(PropertyStatus.INACTIVE);
		
		documentationStatesForDevEn.put(PropertyStatus.TO_CLARIFY_WITH_DEVELOPMENT, new ArrayList<PropertyStatus>());
		documentationStatesForDevEn.get(PropertyStatus.TO_CLARIFY_WITH_DEVELOPMENT).add(PropertyStatus.TO_CLARIFY_WITH_DEVELOPMENT);
		
		documentationStatesForDevEn.put(PropertyStatus.MARKED_FOR_CANCELLATION, new ArrayList<PropertyStatus>());
		documentationStatesForDevEn.get(PropertyStatus.MARKED_FOR_CANCELLATION).add(PropertyStatus.MARKED_FOR_CANCELLATION);
		
		documentationStatesForDevEn.put(PropertyStatus.RECOMMEND_REUSAGE, new ArrayList<PropertyStatus>());
		documentationStatesForDevEn.get(PropertyStatus.RECOMMEND_REUSAGE).add(PropertyStatus.RECOMMEND_REUSAGE);
		
		documentationStatesForDevEn.put(PropertyStatus.FINNISHED, new ArrayList<PropertyStatus>());
		documentationStatesForDevEn.get(PropertyStatus.FINNISHED).add(PropertyStatus.FINNISHED);
		
		/* ###################################################
		 * # INIT PROPERTY STATES FOR DEVENG & LOCALIZATION
		 * ###################################################
		 */
		localizationStatesForDevEn = new HashMap<PropertyStatus, List<PropertyStatus>>();
		
		// Every key here maps only to itself, so localization cannot change a DEVENG status
		// through this table.
		localizationStatesForDevEn.put(PropertyStatus.INACTIVE, new ArrayList<PropertyStatus>());
		localizationStatesForDevEn.get(PropertyStatus.INACTIVE).add(PropertyStatus.INACTIVE);
		
		localizationStatesForDevEn.put(PropertyStatus.TO_CLARIFY_WITH_DEVELOPMENT, new ArrayList<PropertyStatus>());
		localizationStatesForDevEn.get(PropertyStatus.TO_CLARIFY_WITH_DEVELOPMENT).add(PropertyStatus.TO_CLARIFY_WITH_DEVELOPMENT);
		
		localizationStatesForDevEn.put(PropertyStatus.MARKED_FOR_CANCELLATION, new ArrayList<PropertyStatus>());
		localizationStatesForDevEn.get(PropertyStatus.MARKED_FOR_CANCELLATION).add(PropertyStatus.MARKED_FOR_CANCELLATION);
		
		localizationStatesForDevEn.put(PropertyStatus.RECOMMEND_REUSAGE, new ArrayList<PropertyStatus>());
		localizationStatesForDevEn.get(PropertyStatus.RECOMMEND_REUSAGE).add(PropertyStatus.RECOMMEND_REUSAGE);
		
		localizationStatesForDevEn.put(PropertyStatus.FINNISHED, new ArrayList<PropertyStatus>());
		localizationStatesForDevEn.get(PropertyStatus.FINNISHED).add(PropertyStatus.FINNISHED);
		
		localizationStatesForDevEn.put(PropertyStatus.READY_FOR_DOCUMENTATION, new ArrayList<PropertyStatus>());
		localizationStatesForDevEn.get(PropertyStatus.READY_FOR_DOCUMENTATION).add(PropertyStatus.READY_FOR_DOCUMENTATION);
		
		/* ###################################################
		 * # INIT PROPERTY STATES FOR DE & DEVELOPER
		 * ###################################################
		 */
		developerStatesForDe = new HashMap<PropertyStatus, List<PropertyStatus>>();
		
		// From TO_VALIDATE_FROM_DEVELOPMENT a developer on DE may choose ACCEPTED or
		// TO_CLARIFY_WITH_DOCUMENTATION. The other two keys map only to themselves.
		developerStatesForDe.put(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT, new ArrayList<PropertyStatus>());
		developerStatesForDe.get(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT).add(PropertyStatus.ACCEPTED);
		developerStatesForDe.get(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT).add(PropertyStatus.TO_CLARIFY_WITH_DOCUMENTATION);
		developerStatesForDe.get(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT).add(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT);
		
		developerStatesForDe.put(PropertyStatus.TO_CLARIFY_WITH_DOCUMENTATION, new ArrayList<PropertyStatus>());
		developerStatesForDe.get(PropertyStatus.TO_CLARIFY_WITH_DOCUMENTATION).add(PropertyStatus.TO_CLARIFY_WITH_DOCUMENTATION);
		
		developerStatesForDe.put(PropertyStatus.ACCEPTED, new ArrayList<PropertyStatus>());
		developerStatesForDe.get(PropertyStatus.ACCEPTED).add(PropertyStatus.ACCEPTED);
		
		/* ###################################################
		 * # INIT PROPERTY STATES FOR DE & DOCUMENTATION
		 * ###################################################
		 */
		documentationStatesForDe = new HashMap<PropertyStatus, List<PropertyStatus>>();
		
		// Documentation on DE can only send TO_CLARIFY_WITH_DOCUMENTATION back to
		// TO_VALIDATE_FROM_DEVELOPMENT; the other keys map only to themselves.
		documentationStatesForDe.put(PropertyStatus.TO_CLARIFY_WITH_DOCUMENTATION, new ArrayList<PropertyStatus>());
		documentationStatesForDe.get(PropertyStatus.TO_CLARIFY_WITH_DOCUMENTATION).add(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT);
		documentationStatesForDe.get(PropertyStatus.TO_CLARIFY_WITH_DOCUMENTATION).add(PropertyStatus.TO_CLARIFY_WITH_DOCUMENTATION);
		
		documentationStatesForDe.put(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT, new ArrayList<PropertyStatus>());
		documentationStatesForDe.get(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT).add(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT);
		
		documentationStatesForDe.put(PropertyStatus.ACCEPTED, new ArrayList<PropertyStatus>());
		documentationStatesForDe.get(PropertyStatus.ACCEPTED).add(PropertyStatus.ACCEPTED);
		
		/* ###################################################
		 * # INIT PROPERTY STATES FOR DE & LOCALIZATION
		 * ###################################################
		 */
		localizationStatesForDe = new HashMap<PropertyStatus, List<PropertyStatus>>();
		
		// Localization on DE can move ACCEPTED to TO_CLARIFY_WITH_DOCUMENTATION. The documentation
		// table above can then return that status to TO_VALIDATE_FROM_DEVELOPMENT.
		localizationStatesForDe.put(PropertyStatus.ACCEPTED, new ArrayList<PropertyStatus>());
		localizationStatesForDe.get(PropertyStatus.ACCEPTED).add(PropertyStatus.TO_CLARIFY_WITH_DOCUMENTATION);
		localizationStatesForDe.get(PropertyStatus.ACCEPTED).add(PropertyStatus.ACCEPTED);
		
		localizationStatesForDe.put(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT, new ArrayList<PropertyStatus>());
		localizationStatesForDe.get(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT).add(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT);
		
		localizationStatesForDe.put(PropertyStatus.TO_CLARIFY_WITH_DOCUMENTATION, new ArrayList<PropertyStatus>());
		localizationStatesForDe.get(PropertyStatus.TO_CLARIFY_WITH_DOCUMENTATION).add(PropertyStatus.TO_CLARIFY_WITH_DOCUMENTATION);
		
		/* ###################################################
		 * # INIT PROPERTY STATES FOR EN & DEVELOPER
		 * ###################################################
		 */
		developerStatesForEn = new HashMap<PropertyStatus, List<PropertyStatus>>();
		
		// Same shape as the DE developer table, except that the clarification choice is
		// TO_CLARIFY_WITH_LOCALIZATION instead of TO_CLARIFY_WITH_DOCUMENTATION.
		developerStatesForEn.put(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT, new ArrayList<PropertyStatus>());
		developerStatesForEn.get(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT).add(PropertyStatus.ACCEPTED);
		developerStatesForEn.get(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT).add(PropertyStatus.TO_CLARIFY_WITH_LOCALIZATION);
		developerStatesForEn.get(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT).add(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT);
		
		developerStatesForEn.put(PropertyStatus.TO_CLARIFY_WITH_LOCALIZATION, new ArrayList<PropertyStatus>());
		developerStatesForEn.get(PropertyStatus.TO_CLARIFY_WITH_LOCALIZATION).add(PropertyStatus.TO_CLARIFY_WITH_LOCALIZATION);
		
		developerStatesForEn.put(PropertyStatus.ACCEPTED, new ArrayList<PropertyStatus>());
		developerStatesForEn.get(PropertyStatus.ACCEPTED).add(PropertyStatus.ACCEPTED);
		
		/* ###################################################
		 * # INIT PROPERTY STATES FOR EN & DOCUMENTATION
		 * ###################################################
		 */
		documentationStatesForEn = new HashMap<PropertyStatus, List<PropertyStatus>>();
		
		// Documentation on EN has no transitions: each key maps only to itself.
		documentationStatesForEn.put(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT, new ArrayList<PropertyStatus>());
		documentationStatesForEn.get(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT).add(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT);
		
		documentationStatesForEn.put(PropertyStatus.TO_CLARIFY_WITH_LOCALIZATION, new ArrayList<PropertyStatus>());
		documentationStatesForEn.get(PropertyStatus.TO_CLARIFY_WITH_LOCALIZATION).add(PropertyStatus.TO_CLARIFY_WITH_LOCALIZATION);
		
		documentationStatesForEn.put(PropertyStatus.ACCEPTED, new ArrayList<PropertyStatus>());
		documentationStatesForEn.get(PropertyStatus.ACCEPTED).add(PropertyStatus.ACCEPTED);
		
		/* ###################################################
		 * # INIT PROPERTY STATES FOR EN & LOCALIZATION
		 * ###################################################
		 */
		localizationStatesForEn = new HashMap<PropertyStatus, List<PropertyStatus>>();
		
		// Localization on EN returns TO_CLARIFY_WITH_LOCALIZATION to TO_VALIDATE_FROM_DEVELOPMENT.
		// With the developer table above this forms a loop: TO_VALIDATE_FROM_DEVELOPMENT, then
		// TO_CLARIFY_WITH_LOCALIZATION, then back.
		localizationStatesForEn.put(PropertyStatus.TO_CLARIFY_WITH_LOCALIZATION, new ArrayList<PropertyStatus>());
		localizationStatesForEn.get(PropertyStatus.TO_CLARIFY_WITH_LOCALIZATION).add(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT);
		localizationStatesForEn.get(PropertyStatus.TO_CLARIFY_WITH_LOCALIZATION).add(PropertyStatus.TO_CLARIFY_WITH_LOCALIZATION);
		
		localizationStatesForEn.put(PropertyStatus.ACCEPTED, new ArrayList<PropertyStatus>());
		localizationStatesForEn.get(PropertyStatus.ACCEPTED).add(PropertyStatus.ACCEPTED);
		
		localizationStatesForEn.put(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT, new ArrayList<PropertyStatus>());
		localizationStatesForEn.get(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT).add(PropertyStatus.TO_VALIDATE_FROM_DEVELOPMENT);
	}

	/**
	 * These static accessors return the shared maps themselves, not copies. Anything a caller puts
	 * into them changes what getNextStates returns for every instance.
	 */
	public static HashMap<PropertyStatus, List<PropertyStatus>> getDeveloperStatesForDevEn() {
		return developerStatesForDevEn;
	}

	public static HashMap<PropertyStatus, List<PropertyStatus>> getDocumentationStatesForDevEn() {
		return documentationStatesForDevEn;
	}

	public static HashMap<PropertyStatus, List<PropertyStatus>> getDeveloperStatesForDe() {
		return developerStatesForDe;
	}

	public static HashMap<PropertyStatus, List<PropertyStatus>> getDocumentationStatesForDe() {
		return documentationStatesForDe;
	}

	public static HashMap<PropertyStatus, List<PropertyStatus>> getLocalizationStatesForDe() {
		return localizationStatesForDe;
	}

	public static HashMap<PropertyStatus, List<PropertyStatus>> getDeveloperStatesForEn() {
		return developerStatesForEn;
	}

	public static HashMap<PropertyStatus, List<PropertyStatus>> getLocalizationStatesForEn() {
		return localizationStatesForEn;
	}
}
