package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.arismethod.content.api.ICxnBaseTypeTblNum;

/**
 * These are fixed sets of connection type numbers. 540 appears in both sets, so both checks return
 * true for it. Any number not listed, including negative ones, returns false.
 */
class AUMLUniqueCxnTypeNumHelper implements ICxnBaseTypeTblNum
{
  // Connection type numbers that are UML-unique on the source side
  static boolean isUMLUniqueSource( int cxnTypeNum )
  {
    switch( cxnTypeNum )
    {
    case 200:
    case 418:
    case 426:
    case 445:
    case 508:
    case 525:
    case 532:
    case 533:
    case 537:
    case 539:
    case 540:
    case 541:
    case 543:
    case 545:
    case 546:
    case 547:
    case 548:
    case 549:
    case 558:
    case 561:
    case 562:
      return true;
    }
    
    return false;
  }

  // Connection type numbers that are UML-unique on the target side
  static boolean isUMLUniqueTarget( int cxnTypeNum )
  {
    switch( cxnTypeNum )
    {
    case 419:
    case 420:
    case 421:
    case 510:
    case 512:
    case 513:
    case 530:
    case 540:
    case 544:
    case 551:
    case 552:
    case 577:
    case 578:
      return true;
    }
    
    return false;
  }
}
