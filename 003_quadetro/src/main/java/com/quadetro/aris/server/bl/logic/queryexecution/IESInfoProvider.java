/*
 * Supplies the language converter and root group used when generating search queries.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.server.bl.common.extsearch.ILanguageCnv;

interface IESInfoProvider
{
   ILanguageCnv getLangCnv();

   IRootGroup getRootGrp();
}
