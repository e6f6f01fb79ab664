/*
 * Turns enum values from the process, task, user, policy and email-encoding models into localized
 * display text by looking up one fixed resource-bundle key per constant. Every asString overload
 * follows the same path: return an empty string if either argument is null, switch on the
 * constant, and return rbundle.getString for the key chosen for that case. A constant with no
 * matching case falls out of the switch and also yields an empty string. The methods are static
 * and share no state, so they can be called in any order and from any renderer.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import com.quadetro.age.process.ActivityStatus;
import com.quadetro.age.ts.common.PerformersGroupPolicy;
import com.quadetro.age.ts.common.TaskCompletionPolicy;
import com.quadetro.age.ts.common.TaskPriority;
import com.quadetro.age.um.ParticipantType;
import com.quadetro.aris.client.components.agebase.common.data.AEncodingType;
import com.quadetro.aris.client.components.agebase.common.data.process.AActivityStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivityStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AInstanceTimeFilter;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstanceStatus;
import com.quadetro.aris.common.age.taskserver.datamodel.ATaskStatus;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Provides string presentation for different enums
 */
public class ARendererStringConvertor {

	/**
	 * Java picks the overload from the static type of the first argument, so a call with a bare
	 * null literal as that argument is ambiguous and does not compile; a typed null variable
	 * reaches this method and returns an empty string.
	 */
	public static String asString(AInstanceTimeFilter.Type type, IResourceBundle rbundle) {
		// The null check must come before the switch, because switching on a null enum reference
		// throws NullPointerException.
		if ((type == null) || (rbundle == null)) {
			return "";
		}
		switch (type) {
			// Key suffixes do not always repeat the constant name: FOUR_WEEKS_AGO is shown with
			// the LastMonth key and TREE_WEEKS_AGO with the ThreeWeeksAgo key. The order of cases
			// does not affect the result.
			case FOUR_WEEKS_AGO:
				return rbundle.getString("PA_Explorer.Time.LastMonth.DBI");
			case TWO_WEEKS_AGO:
				return rbundle.getString("PA_Explorer.Time.TwoWeeksAgo.DBI");
			case LAST_WEEK:
				return rbundle.getString("PA_Explorer.Time.LastWeek.DBI");
			case OLDER:
				return rbundle.getString("PA_Explorer.Time.Older.DBI");
			case TODAY:
				return rbundle.getString("PA_Explorer.Time.Today.DBI");
			case TREE_WEEKS_AGO:
				return rbundle.getString("PA_Explorer.Time.ThreeWeeksAgo.DBI");
			case YESTERDAY:
				return rbundle.getString("PA_Explorer.Time.Yesterday.DBI");
		}
		// Reached only for a constant without a case above, which then renders as blank text
		// rather than raising an error.
		return "";
	}

	/**
	 * Instance statuses use the constant name itself as the key segment, so COMPLETED looks up
	 * Process.INSTANCE_STATUS.COMPLETED.DBI.
	 */
	public static String asString(AProcessInstanceStatus status, IResourceBundle rbundle) {
		if ((status == null) || (rbundle == null)) {
			return "";
		}
		switch (status) {
			case COMPLETED:
				return rbundle.getString("Process.INSTANCE_STATUS.COMPLETED.DBI");
			case FAILED:
				return rbundle.getString("Process.INSTANCE_STATUS.FAILED.DBI");
			case RUNNING:
				return rbundle.getString("Process.INSTANCE_STATUS.RUNNING.DBI");
			case TERMINATED:
				return rbundle.getString("Process.INSTANCE_STATUS.TERMINATED.DBI");
			case SUSPENDED:
				return rbundle.getString("Process.INSTANCE_STATUS.SUSPENDED.DBI");
		}
		return "";
	}

	/**
	 * Shares the Process.ACTIVITY_STATUS key family with the AActivityStatus overload below. Only
	 * this enum has ACTIVE.
	 */
	public static String asString(ActivityStatus status, IResourceBundle rbundle) {
		if ((status == null) || (rbundle == null)) {
			return "";
		}
		switch (status) {
			case ACTIVE:
				return rbundle.getString("Process.ACTIVITY_STATUS.Active.DBI");
			case BLOCKED:
				return rbundle.getString("Process.ACTIVITY_STATUS.Blocked.DBI");
			case WAITING:
				return rbundle.getString("Process.ACTIVITY_STATUS.Waiting.DBI");
			case COMPLETED:
				return rbundle.getString("Process.ACTIVITY_STATUS.Completed.DBI");
			case FAILED:
				return rbundle.getString("Process.ACTIVITY_STATUS.Failed.DBI");
			case TERMINATED:
				return rbundle.getString("Process.ACTIVITY_STATUS.Terminated.DBI");
		}
		return "";
	}
	
	
	/**
	 * BLOCKED, WAITING, COMPLETED, FAILED and TERMINATED use the same keys as the ActivityStatus
	 * overload, so both enums show identical text for those states. RUNNING and SUSPENDED are
	 * handled only here.
	 */
	public static String asString(AActivityStatus status, IResourceBundle rbundle) {
		if ((status == null) || (rbundle == null)) {
			return "";
		}
		switch (status) {
			case BLOCKED:
				return rbundle.getString("Process.ACTIVITY_STATUS.Blocked.DBI");
			case WAITING:
				return rbundle.getString("Process.ACTIVITY_STATUS.Waiting.DBI");
			case COMPLETED:
				return rbundle.getString("Process.ACTIVITY_STATUS.Completed.DBI");
			case FAILED:
				return rbundle.getString("Process.ACTIVITY_STATUS.Failed.DBI");
			case TERMINATED:
				return rbundle.getString("Process.ACTIVITY_STATUS.Terminated.DBI");
			case RUNNING:
				return rbundle.getString("Process.ACTIVITY_STATUS.Running.DBI");
			case SUSPENDED:
				return rbundle.getString("Process.ACTIVITY_STATUS.Suspended.DBI");
		}
		return "";
	}
	
	
	/**
	 * Performer-group policies are looked up under the ResourcePolicy prefix, not under a prefix
	 * built from the enum name.
	 */
	public static String asString(PerformersGroupPolicy polocy, IResourceBundle rbundle) {
		if ((polocy == null) || (rbundle == null)) {
			return "";
		}
		switch (polocy) {
			case COMMIT_RESOURCE:
				return rbundle.getString("ResourcePolicy.CommitResource.DBI");
			case NONE:
				return rbundle.getString("ResourcePolicy.None.DBI");
			case SEGREGATION_OF_DUTIES:
				return rbundle.getString("ResourcePolicy.SegregationOfDuties.DBI");
		}
		return "";
	}

	/**
	 * VOTING is displayed through the PolicyType.Majority key, so the shown text follows that key,
	 * not the constant name.
	 */
	public static String asString(TaskCompletionPolicy polocy, IResourceBundle rbundle) {
		if ((polocy == null) || (rbundle == null)) {
			return "";
		}
		switch (polocy) {
			case ALL:
				return rbundle.getString("PolicyType.All.DBI");
			case ONE:
				return rbundle.getString("PolicyType.One.DBI");
			case VOTING:
				return rbundle.getString("PolicyType.Majority.DBI");
		}
		return "";
	}

	/**
	 * These keys end in .STR rather than .DBI and sit under the email-activity configuration page
	 * prefix, unlike every other key in this class.
	 */
	public static String asString(AEncodingType enc, IResourceBundle rbundle) {
		if ((enc == null) || (rbundle == null)) {
			return "";
		}
		switch (enc) {
			case ASCII:
				return rbundle.getString("AGE_CONFIGURE_EMAIL_ACTIVITY.Messages.PAGE.Encoding.ASCII.STR");
			case UNICODE:
				return rbundle.getString("AGE_CONFIGURE_EMAIL_ACTIVITY.Messages.PAGE.Encoding.Unicode.STR");
		}
		return "";
	}

	/**
	 * USER maps to the ParticipantType.Participant key, while ORG_UNIT and ROLE map to keys named
	 * after themselves.
	 */
	public static String asString(ParticipantType participantType, IResourceBundle rbundle) {
		if ((participantType == null) || (rbundle == null)) {
			return "";
		}
		switch (participantType) {
			case ORG_UNIT:
				return rbundle.getString("ParticipantType.OrgUnit.DBI");
			case ROLE:
				return rbundle.getString("ParticipantType.Role.DBI");
			case USER:
				return rbundle.getString("ParticipantType.Participant.DBI");
		}
		return "";
	}

	/**
	 * Only HIGH, LOW and NORMAL have text. Their order in the switch is alphabetical, not by rank,
	 * and has no effect on the result.
	 */
	public static String asString(TaskPriority priority, IResourceBundle rbundle) {
		if ((priority == null) || (rbundle == null)) {
			return "";
		}
		switch (priority) {
			case HIGH:
				return rbundle.getString("Task.Priority.High.DBI");
			case LOW:
				return rbundle.getString("Task.Priority.Low.DBI");
			case NORMAL:
				return rbundle.getString("Task.Priority.Normal.DBI");
		}
		return "";
	}

	/**
	 * Several constants may share one key here, so the displayed text cannot always be turned back
	 * into a single status.
	 */
	public static String asString(ATaskStatus status, IResourceBundle rbundle) {
		if ((status == null) || (rbundle == null)) {
			return "";
		}
		switch (status) {
			case NEW:
				return rbundle.getString("Task.STATUS.NEW.DBI");
			case SUBSTITUTED:
				return rbundle.getString("Task.STATUS.SUBSTITUTED.DBI");
			case DELEGATED:
				return rbundle.getString("Task.STATUS.DELEGATED.DBI");
			case SUSPENDED:
				return rbundle.getString("Task.STATUS.SUSPENDED.DBI");
			case UPDATED:
				return rbundle.getString("Task.STATUS.UPDATED.DBI");
			// COMPLETED, COMPLETED_AUTO and COMPLETED_FORCED all resolve to
			// Task.STATUS.COMPLETED.DBI, so a table shows the same label for all three.
			case COMPLETED:
				return rbundle.getString("Task.STATUS.COMPLETED.DBI");
			case COMPLETED_AUTO:
				return rbundle.getString("Task.STATUS.COMPLETED.DBI");
			case COMPLETED_FORCED:
				return rbundle.getString("Task.STATUS.COMPLETED.DBI");
			case IGNORED:
				return rbundle.getString("Task.STATUS.IGNORED.DBI");
			case ON_HOLD:
				return rbundle.getString("Task.STATUS.ON_HOLD.DBI");
			// The key text for CANCELLED is spelled differently from the constant name. Lookup
			// uses the key exactly as written, so it must match the bundle entry character for
			// character.
			case CANCELLED:
				return rbundle.getString("Task.STATUS.CANCELED.DBI");
			case IN_PROGRESS:
				return rbundle.getString("Task.STATUS.IN_PROGRESS.DBI");
		}
		return "";
	}

	/**
	 * Covers the largest enum in the class. Most keys use the constant name as their suffix, but
	 * several are renamed: ACTIVITY_EMAIL becomes EMAIL, ACTIVITY_HUMAN_TASK becomes HUMAN,
	 * ACTIVITY_WEB_SERVICE becomes WEBSERVICE and INTERMEDIATE_TIMER becomes TIMER.
	 */
	public static String asString(AAGEActivityType type, IResourceBundle rbundle) {
		if ((type == null) || (rbundle == null)) {
			return "";
		}
		switch (type) {
			case ACTIVITY_EMAIL:
				return rbundle.getString("Process.ACTIVITY_TYPE.EMAIL.DBI");
			case ACTIVITY_HUMAN_TASK:
				return rbundle.getString("Process.ACTIVITY_TYPE.HUMAN.DBI");
			case ACTIVITY_SCRIPTING:
				return rbundle.getString("Process.ACTIVITY_TYPE.SCRIPTING.DBI");
			case ACTIVITY_WEB_SERVICE:
				return rbundle.getString("Process.ACTIVITY_TYPE.WEBSERVICE.DBI");
			case INTERMEDIATE_TIMER:
				return rbundle.getString("Process.ACTIVITY_TYPE.TIMER.DBI");
			case START:
				return rbundle.getString("Process.ACTIVITY_TYPE.START.DBI");
			case FINISH:
				return rbundle.getString("Process.ACTIVITY_TYPE.FINISH.DBI");
			// Data-based XOR gateways are shown with the EXCLUSIVE_CHOICE keys and AND gateways
			// with the PARALLEL_SPLIT keys. The event-based XOR, OR, complex and plain gateways
			// further down keep keys named after their constants.
			case GATEWAY_FORK_XOR_DATA:
				return rbundle.getString("Process.ACTIVITY_TYPE.EXCLUSIVE_CHOICE_FORK.DBI");
			case GATEWAY_JOIN_XOR_DATA:
				return rbundle.getString("Process.ACTIVITY_TYPE.EXCLUSIVE_CHOICE_JOIN.DBI");
			case GATEWAY_FORK_AND:
				return rbundle.getString("Process.ACTIVITY_TYPE.PARALLEL_SPLIT_FORK.DBI");
			case GATEWAY_JOIN_AND:
				return rbundle.getString("Process.ACTIVITY_TYPE.PARALLEL_SPLIT_JOIN.DBI");
			case INTERMEDIATE_MESSAGE:
				return rbundle.getString("Process.ACTIVITY_TYPE.INTERMEDIATE_MESSAGE.DBI");
			case INTERMEDIATE_CANCEL:
				return rbundle.getString("Process.ACTIVITY_TYPE.INTERMEDIATE_CANCEL.DBI");
			case INTERMEDIATE_COMPENSATION:
				return rbundle.getString("Process.ACTIVITY_TYPE.INTERMEDIATE_COMPENSATION.DBI");
			case INTERMEDIATE_ERROR:
				return rbundle.getString("Process.ACTIVITY_TYPE.INTERMEDIATE_ERROR.DBI");
			case INTERMEDIATE_LINK:
				return rbundle.getString("Process.ACTIVITY_TYPE.INTERMEDIATE_LINK.DBI");
			case INTERMEDIATE_MULTIPLE:
				return rbundle.getString("Process.ACTIVITY_TYPE.INTERMEDIATE_MULTIPLE.DBI");
			case INTERMEDIATE_RULE:
				return rbundle.getString("Process.ACTIVITY_TYPE.INTERMEDIATE_RULE.DBI");
			case INTERMEDIATE:
				return rbundle.getString("Process.ACTIVITY_TYPE.INTERMEDIATE.DBI");
			case NOP:
				return rbundle.getString("Process.ACTIVITY_TYPE.NOP.DBI");
			case ACTIVITY:
				return rbundle.getString("Process.ACTIVITY_TYPE.ACTIVITY.DBI");
			// SUB_PROC in the constant names becomes SUB_PROCESS in the key.
			case ACTIVITY_SUB_PROC_COLLAPSED:
				return rbundle.getString("Process.ACTIVITY_TYPE.ACTIVITY_SUB_PROCESS_COLLAPSED.DBI");
			case ACTIVITY_SUB_PROC_EXPANDED:
				return rbundle.getString("Process.ACTIVITY_TYPE.ACTIVITY_SUB_PROCESS_EXPANDED.DBI");
			case ACTIVITY_UNDEFINED:
				return rbundle.getString("Process.ACTIVITY_TYPE.ACTIVITY_UNDEFINED.DBI");
			// The key segment here is spelled differently from the constant name. Lookup uses the
			// key exactly as written, so it must match the bundle entry.
			case FINISH_CANCEL:
				return rbundle.getString("Process.ACTIVITY_TYPE.FINISH_CANSEL.DBI");
			case FINISH_COMPENSATION:
				return rbundle.getString("Process.ACTIVITY_TYPE.FINISH_COMPENSATION.DBI");
			case FINISH_ERROR:
				return rbundle.getString("Process.ACTIVITY_TYPE.FINISH_ERROR.DBI");
			case FINISH_LINK:
				return rbundle.getString("Process.ACTIVITY_TYPE.FINISH_LINK.DBI");
			case FINISH_MESSAGE:
				return rbundle.getString("Process.ACTIVITY_TYPE.FINISH_MESSAGE.DBI");
			case FINISH_MULTIPLE:
				return rbundle.getString("Process.ACTIVITY_TYPE.FINISH_MULTIPLE.DBI");
			case FINISH_TERMINATE:
				return rbundle.getString("Process.ACTIVITY_TYPE.FINISH_TERMINATE.DBI");
			case LANE:
				return rbundle.getString("Process.ACTIVITY_TYPE.LANE.DBI");
			case POOL:
				return rbundle.getString("Process.ACTIVITY_TYPE.POOL.DBI");
			case START_LINK:
				return rbundle.getString("Process.ACTIVITY_TYPE.START_LINK.DBI");
			case START_MESSAGE:
				return rbundle.getString("Process.ACTIVITY_TYPE.START_MESSAGE.DBI");
			case START_MULTIPLE:
				return rbundle.getString("Process.ACTIVITY_TYPE.START_MULTIPLE.DBI");
			case START_RULE:
				return rbundle.getString("Process.ACTIVITY_TYPE.START_RULE.DBI");
			case START_TIMER:
				return rbundle.getString("Process.ACTIVITY_TYPE.START_TIMER.DBI");
			case GATEWAY_FORK:
				return rbundle.getString("Process.ACTIVITY_TYPE.GATEWAY_FORK.DBI");
			case GATEWAY_FORK_COMPLEX:
				return rbundle.getString("Process.ACTIVITY_TYPE.GATEWAY_FORK_COMPLEX.DBI");
			case GATEWAY_FORK_OR:
				return rbundle.getString("Process.ACTIVITY_TYPE.GATEWAY_FORK_OR.DBI");
			case GATEWAY_FORK_XOR_EVENT:
				return rbundle.getString("Process.ACTIVITY_TYPE.GATEWAY_FORK_XOR_EVENT.DBI");
			case GATEWAY_JOIN:
				return rbundle.getString("Process.ACTIVITY_TYPE.GATEWAY_JOIN.DBI");
			case GATEWAY_JOIN_CD:
				return rbundle.getString("Process.ACTIVITY_TYPE.GATEWAY_JOIN_CD.DBI");
			case GATEWAY_JOIN_COMPLEX:
				return rbundle.getString("Process.ACTIVITY_TYPE.GATEWAY_JOIN_COMPLEX.DBI");
			case GATEWAY_JOIN_OR:
				return rbundle.getString("Process.ACTIVITY_TYPE.GATEWAY_JOIN_OR.DBI");
			case GATEWAY_JOIN_XOR_EVENT:
				return rbundle.getString("Process.ACTIVITY_TYPE.GATEWAY_JOIN_XOR_EVENT.DBI");
		}
		// Any constant of this enum without a case, including one added to the enum without a
		// matching line here, renders as an empty string.
		return "";
	}

	/**
	 * Executed-activity statuses use their own Process.EXECUTED_ACTIVITY_STATUS prefix. As a
	 * result, COMPLETED, FAILED and TERMINATED are looked up separately from the
	 * Process.ACTIVITY_STATUS keys used for live activities, even though the constants share
	 * names.
	 */
	public static String asString(AExecutedActivityStatus status, IResourceBundle rbundle) {
		if ((status == null) || (rbundle == null)) {
			return "";
		}
		switch (status) {
			case CANCELLED:
				return rbundle.getString("Process.EXECUTED_ACTIVITY_STATUS.Cancelled.DBI");
			case COMPLETED:
				return rbundle.getString("Process.EXECUTED_ACTIVITY_STATUS.Completed.DBI");
			case FAILED:
				return rbundle.getString("Process.EXECUTED_ACTIVITY_STATUS.Failed.DBI");
			case SKIPPED:
				return rbundle.getString("Process.EXECUTED_ACTIVITY_STATUS.Skipped.DBI");
			case TERMINATED:
				return rbundle.getString("Process.EXECUTED_ACTIVITY_STATUS.Terminated.DBI");
		}
		// Same fallback as the other overloads: a status with no case above yields an empty
		// string.
		return "";
	}
}
