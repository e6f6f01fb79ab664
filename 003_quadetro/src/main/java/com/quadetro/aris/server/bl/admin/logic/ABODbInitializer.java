package com.quadetro.aris.server.bl.admin.logic;

import com.quadetro.aris.common.crypt.AOneWayPasswordHelper;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBOProjectRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IInstanceFolderRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITemplateFolderRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IUserRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;

/**
 * Gives a new BO database its project, named after the database, with its template and instance
 * folders (which ABOAdmin.initNewDb names), and the system user "system"
 * with the password that ABOAdmin.createNewDb logs on with.
 */
class ABODbInitializer extends ADbInitializerBase {

	private static final String SYSTEM_PASSWORD = "DBA_PASSWORD_PLACEHOLDER";

	ABODbInitializer(IDLDatabase database) {
		super(database);
	}

	@Override
	protected void createContent() throws DLException {
		IBOProjectRec project = (IBOProjectRec) create(IBOProjectRec.TABLE_ID);
		project.setName(getDatabase().getName());
		project.setTemplateFolderID(((ITemplateFolderRec) create(ITemplateFolderRec.TABLE_ID)).getID());
		project.setInstanceFolderID(((IInstanceFolderRec) create(IInstanceFolderRec.TABLE_ID)).getID());

		IUserRec system = (IUserRec) create(IUserRec.TABLE_ID);
		system.setName("system");
		system.setSystem(true);
		system.setPassword(AOneWayPasswordHelper.crypt(SYSTEM_PASSWORD));
	}
}
