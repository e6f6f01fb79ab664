/*
 * Callback through which a refresh is requested with the given instance search criteria.
 */
package com.quadetro.aris.client.components.age.processadministration.view.monitor;

import com.quadetro.aris.client.components.agebase.common.process.server.AInstanceSearchCriteria;

interface IRefreshListener {

    void refresh(AInstanceSearchCriteria criteria);

}
