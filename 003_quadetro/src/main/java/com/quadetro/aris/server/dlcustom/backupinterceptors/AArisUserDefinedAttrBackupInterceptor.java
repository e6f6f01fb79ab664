package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.ICompleteUserDefAttribute;
import com.quadetro.aris.server.config.IMethodExtension;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.backup.IAfterBackupTable;
import com.quadetro.dl.backup.IBackupRecordInterceptor;
import com.quadetro.dl.vschema.ISchema;

import java.util.Collection;

/**
 * Backup interceptor for one attribute table. Collects user defined attributes and their groups
 * into the state object and writes them once table 111 is done.
 */
public class AArisUserDefinedAttrBackupInterceptor implements IBackupRecordInterceptor {

	private final int attrTableType;
	private final AArisBackupRecordInterceptorState state;
	private final IMethodExtension methExt;
	private final int refAttrTypeNumForUserDefinedGroups;

	public AArisUserDefinedAttrBackupInterceptor(int attrTableType,
			AArisBackupRecordInterceptorState state) throws DLException {
		this.attrTableType = attrTableType;
		this.state = state;

		try {
			this.methExt = AConfigFactory.create().getIMethodExtension();
		} catch (AConfigurationProviderException e) {
			throw new DLException(0, "cannot get method extension: " + e.getMessage(), e);
		}

		// Resolved once per interceptor: the attribute type number used for every group that is
		// itself user defined.
		refAttrTypeNumForUserDefinedGroups = AMethodFactory.create(AServerRuntime.theInstance().getOEMProfile())
				.queryEntireMethod().getIAttributeMethod()
				.getAttrTypeNumForUserDefinedAttributeGroup();
	}

	/**
	 * Returns, whether this interceptor should be used for the specified database schema.
	 * 
	 * @param schema
	 *            the database schema to be backed up
	 * @return <code>true</code>, if this interceptor can handle the specified schema
	 */
	public boolean isApplicable(ISchema schema) throws DLException {
		return schema.getName().equalsIgnoreCase("aris") && schema.getVersion() >= 25;
	}

	/**
	 * Returns the ID of the only table this interceptor is interested in.
	 * 
	 * @return ID of the attribute table this interceptor was created for
	 */
	public int getTableID() {
		return attrTableType;
	}

	/**
	 * Will be called by the restore server right before the specified record is saved to the archive. Allows the interceptor to collect
	 * information about record related data, i.e. backed up BLOBs, that should be persisted or simply used to get a hand on the record
	 * contents for all kinds of custom purposes.
	 * 
	 * @param record
	 *            the record, that will be saved next
	 * @throws DLException
	 *             if an unexpected exception occurs. An exception thrown at
	 *             this point will interrupt the backup operation as a whole!
	 */
	public void beforeBackupRecord(IRecord record) throws DLException {
		// Field 5 holds the user defined attribute GUID; records without one are ignored.
		final IGUID attrGuid = AArisDatatypeExtension.getArisRecord(record).getGUID(5);

		if (attrGuid == null) {
			return;
		}

		// Was this user attribute interpreted before?
		final AArisAttrInfo attrInfo = state.getAttrInfo(attrGuid);
		if (attrInfo != null) {
			return;
		}

		// Order matters: the group step reads the attribute info stored by the first call and
		// returns at once when the attribute was unknown.
		addUserDefinedAttr(attrGuid);
		addUserDefinedAttrGroup(attrGuid);
	}

	private void addUserDefinedAttr(IGUID attrGuid) throws DLException {
		ICompleteUserDefAttribute attr = findUserDefAttr(attrGuid);
		if (attr != null) {
			final AArisAttrInfo attrInfo = createAttrInfo(attr);
			state.addAttrInfo(attrGuid, attrInfo);
		}
	}

	private void addUserDefinedAttrGroup(IGUID attrGuid) throws DLException {
		AArisAttrInfo attrInfo = state.getAttrInfo(attrGuid);
		if (attrInfo == null) {
			return;
		}

		final IGUID attrGroupGuid = attrInfo.getGroupGUID();

		if (attrGroupGuid == null) {
			// No group defined
			return;
		}

		// Group info is looked up and stored under the group's GUID, so each group gets a single
		// entry.
		final AArisAttrInfo attrGroupInfo = state.getAttrGroupInfo(attrGroupGuid);
		if (attrGroupInfo != null) {
			// Already handled
			return;
		}

		ICompleteUserDefAttribute attr = findUserDefAttr(attrGroupGuid);
		if (attr != null) {
			final AArisAttrInfo groupInfo = createAttrInfo(attr);
			state.addGroupAttrInfo(attrGroupGuid, groupInfo);
		}
	}

	/**
	 * Unknown GUIDs yield null, so the attribute or group is skipped instead of aborting the
	 * backup.
	 */
	private ICompleteUserDefAttribute findUserDefAttr(IGUID guid) {
		try {
			return methExt.getUserDefAttr(guid);
		} catch (AConfigurationProviderException e1) {
			return null;
		}
	}

	private AArisAttrInfo createAttrInfo(ICompleteUserDefAttribute attr) throws DLException {

		final IGUID groupGuid = getGUIDByAttrTypeNum(attr.getGroupAttrTypeNum());
		// A group type number that maps to a user defined GUID is replaced by the common type
		// number from the constructor; otherwise the configured number is kept.
		final int groupAttrTypeNum = (groupGuid == null) ? attr.getGroupAttrTypeNum() : refAttrTypeNumForUserDefinedGroups;

		return new AArisAttrInfo(attr.getGuid(), attr.getRefAttrTypeNum(), toConfiguredNames(attr.getNames()), groupGuid, groupAttrTypeNum,
				toConfiguredValues(attr.getValues()), attr.getMaxValueIndex());
	}

	/**
	 * Unlike the lookups by GUID, a failure here aborts the whole backup.
	 */
	private IGUID getGUIDByAttrTypeNum(int attrTypeNum) throws DLException {
		try {
			return methExt.getUserDefAttrGUID(attrTypeNum);
		} catch (AConfigurationProviderException e) {
			throw new DLException(0, "cannot find GUID for attribute " + attrTypeNum, e);
		}
	}

	private AArisAttrInfo.AConfiguredName[] toConfiguredNames(IUserName[] names) {
		AArisAttrInfo.AConfiguredName[] result = new AArisAttrInfo.AConfiguredName[names.length];
		for (int i = 0; i < names.length; i++) {
			result[i] = new AArisAttrInfo.AConfiguredName(names[i].getName(), names[i].getLocaleId());
		}
		return result;
	}

	private AArisAttrInfo.AAttrValue[] toConfiguredValues(IUserAttrValue[] values) {
		AArisAttrInfo.AAttrValue[] result = new AArisAttrInfo.AAttrValue[values.length];
		for (int i = 0; i < values.length; i++) {
			IUserAttrValue value = values[i];
			result[i] = new AArisAttrInfo.AAttrValue(value.getGUID(), value.getOrderNum(),
					toConfiguredNames(value.getValueNames()), value.getTypeNum());
		}
		return result;
	}

	/**
	 * Triggers the persisting of the collected attribute and attribute group information.
	 */
	public void afterBackupTable(IAfterBackupTable table) throws DLException {
		// Relies on the same state object being passed to the interceptors of all attribute
		// tables; the interceptors for other tables only fill the state.
		if (!wasLastAttrTable()) {
			// Wait for last attribute table
			return;
		}

		final Collection attrGroupInfos = state.getAttrGroupInfos();
		// Groups are written before attributes; both entries are written even when empty.
		table.writeExtraEntry("__ARISUserDefinedAttrGroups", attrGroupInfos.toArray(new AArisAttrInfo[attrGroupInfos.size()]));

		final Collection attrInfos = state.getAttrInfos();
		table.writeExtraEntry("__ARISUserDefinedAttrs", attrInfos.toArray(new AArisAttrInfo[attrInfos.size()]));
	}

	// Table 111 is the last attribute table of the backup.
	private boolean wasLastAttrTable() {
		return attrTableType == 111;
	}

}
