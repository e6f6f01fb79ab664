/*
 * Use case IDs 80001 to 80006 for the orchestration queries; AConstantsPool passes four of them to
 * execUseCase to select the server query to run.
 */
package com.quadetro.aris.server.bl.logic.age.client.georchestration;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

public interface IUseCaseIDs extends IUsecaseBaseIDs
{

    int UCID_QUERY_MODELS_FOR_EXTGUID = 80001;

    int UCID_QUERY_OBJECTS_WITH_ATTR_SET = 80002;

    int UCID_QUERY_AUTOMATION_OBJECTS = 80003;

    int UCID_QUERY_CONSTANT_ATTRS = 80004;

    int UCID_QUERY_OBJECTS_WITH_LONGATTR_SET = 80005;
    
    int UCID_QUERY_CONSTANT_ATTRS_LANG = 80006;

}
