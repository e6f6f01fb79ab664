/*
 * Numbers the XML import use cases as consecutive offsets from one base, so they run from 21001 to
 * 21007.
 */
package com.quadetro.aris.server.bl.logic.xmlimport;

public interface IUseCaseIDs
{
  int USECASE_BASE             = 21000;

  int UCID_GETGROUPSBYGUID     = USECASE_BASE + 1;

  int UCID_GETOBJDEFSBYGUID    = USECASE_BASE + 2;

  int UCID_GETCXNDEFSBYGUID    = USECASE_BASE + 3;

  int UCID_GETUSERSBYGUID      = USECASE_BASE + 4;

  int UCID_GETUSERGROUPSBYGUID = USECASE_BASE + 5;

  int UCID_GETMODELSBYGUID     = USECASE_BASE + 6;

  int UCID_GETGROUPPATH        = USECASE_BASE + 7;

}
