package com.quadetro.aris.server.bl.admin.logic;

/**
 * All the use case IDs used by the user administration.
 */
public interface IUAUseCaseIDs {
    
    int USECASE_BASE               = 10000;
    
    /** 
     * Test user login data, only checking password or token.
     */    
    int UCID_TEST_USER             = USECASE_BASE + 1;
    
    /**
     * determine user, only check if user can log in from the Business Organizer.  
     */
    int UCID_BO_TEST_USER          = USECASE_BASE + 2;
    
    /**
     * determine user, including the EIS check.
     */
    int UCID_TEST_USER_WITH_EIS    = USECASE_BASE + 3;
}
