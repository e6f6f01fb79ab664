package com.quadetro.arismethod.content.api;

/**
 * Constants whose values are the names of attribute value types.
 */
public interface IAttrValueTypeTblName {
   // Attribute value types

   public static final String AVT_VALUE_411 = "AVT_VALUE_411"; //$NON-NLS-1$
   /**
    * Every field here is a compile-time constant: a static final String set from a literal. Java
    * copies such values into each class that reads them when that class is compiled. Changing a
    * string here therefore reaches other code only after that code is recompiled as well. Every
    * value also equals its own field name. This keeps all values distinct, because field names in
    * one interface must differ. A new entry copied from a neighbour must change both the name and
    * the string. If only the name changes, two names end up sharing one value and nothing will
    * flag it. The trailing //$NON-NLS-1$ marker tells the Eclipse string-externalization tooling
    * not to offer this literal for translation; keep it on new lines too.
    */
   public static final String AVT_VALUE_412 = "AVT_VALUE_412"; //$NON-NLS-1$
   public static final String AVT_VALUE_413 = "AVT_VALUE_413"; //$NON-NLS-1$
   public static final String AVT_VALUE_414 = "AVT_VALUE_414"; //$NON-NLS-1$
   public static final String AVT_VALUE_415 = "AVT_VALUE_415"; //$NON-NLS-1$
   public static final String AVT_VALUE_416 = "AVT_VALUE_416"; //$NON-NLS-1$
   public static final String AVT_VALUE_417 = "AVT_VALUE_417"; //$NON-NLS-1$
   public static final String AVT_VALUE_418 = "AVT_VALUE_418"; //$NON-NLS-1$
   public static final String AVT_VALUE_419 = "AVT_VALUE_419"; //$NON-NLS-1$
   public static final String AVT_VALUE_420 = "AVT_VALUE_420"; //$NON-NLS-1$
   public static final String AVT_VALUE_421 = "AVT_VALUE_421"; //$NON-NLS-1$
   public static final String AVT_VALUE_422 = "AVT_VALUE_422"; //$NON-NLS-1$
   public static final String AVT_VALUE_423 = "AVT_VALUE_423"; //$NON-NLS-1$
   public static final String AVT_VALUE_424 = "AVT_VALUE_424"; //$NON-NLS-1$
   public static final String AVT_VALUE_425 = "AVT_VALUE_425"; //$NON-NLS-1$
   public static final String AVT_VALUE_426 = "AVT_VALUE_426"; //$NON-NLS-1$
   public static final String AVT_VALUE_427 = "AVT_VALUE_427"; //$NON-NLS-1$
   public static final String AVT_VALUE_428 = "AVT_VALUE_428"; //$NON-NLS-1$
   public static final String AVT_VALUE_429 = "AVT_VALUE_429"; //$NON-NLS-1$
   public static final String AVT_VALUE_430 = "AVT_VALUE_430"; //$NON-NLS-1$
   public static final String AVT_VALUE_431 = "AVT_VALUE_431"; //$NON-NLS-1$
   public static final String AVT_VALUE_432 = "AVT_VALUE_432"; //$NON-NLS-1$
   public static final String AVT_VALUE_433 = "AVT_VALUE_433"; //$NON-NLS-1$
   public static final String AVT_VALUE_434 = "AVT_VALUE_434"; //$NON-NLS-1$
   public static final String AVT_VALUE_435 = "AVT_VALUE_435"; //$NON-NLS-1$
   public static final String AVT_VALUE_436 = "AVT_VALUE_436"; //$NON-NLS-1$
   public static final String AVT_VALUE_437 = "AVT_VALUE_437"; //$NON-NLS-1$
   public static final String AVT_VALUE_438 = "AVT_VALUE_438"; //$NON-NLS-1$
   public static final String AVT_VALUE_439 = "AVT_VALUE_439"; //$NON-NLS-1$
   public static final String AVT_VALUE_440 = "AVT_VALUE_440"; //$NON-NLS-1$
   public static final String AVT_VALUE_441 = "AVT_VALUE_441"; //$NON-NLS-1$
   public static final String AVT_VALUE_442 = "AVT_VALUE_442"; //$NON-NLS-1$
   public static final String AVT_VALUE_443 = "AVT_VALUE_443"; //$NON-NLS-1$
   public static final String AVT_VALUE_444 = "AVT_VALUE_444"; //$NON-NLS-1$
   public static final String AVT_VALUE_445 = "AVT_VALUE_445"; //$NON-NLS-1$
   public static final String AVT_VALUE_446 = "AVT_VALUE_446"; //$NON-NLS-1$
   public static final String AVT_VALUE_447 = "AVT_VALUE_447"; //$NON-NLS-1$
   public static final String AVT_VALUE_448 = "AVT_VALUE_448"; //$NON-NLS-1$
   public static final String AVT_VALUE_449 = "AVT_VALUE_449"; //$NON-NLS-1$
   public static final String AVT_VALUE_450 = "AVT_VALUE_450"; //$NON-NLS-1$



   /**
    * The _2 suffix is part of both names and both values, so these two are distinct from any other
    * true or false value type. Keep the pair together when editing.
    */
   public static final String AVT_FALSE_2 = "AVT_FALSE_2"; //$NON-NLS-1$
   public static final String AVT_TRUE_2 = "AVT_TRUE_2"; //$NON-NLS-1$

   /**
    * The four BPML constants form two pairs by name: WFAA with FC, and SYNCH with NOT_SYNCH.
    * NOT_SYNCH contains SYNCH as a substring. Code that tests values by prefix or containment
    * rather than by equality would match both.
    */
   public static final String AVT_BPML_WFAA = "AVT_BPML_WFAA"; //$NON-NLS-1$
   public static final String AVT_BPML_FC = "AVT_BPML_FC"; //$NON-NLS-1$
   public static final String AVT_BPML_SYNCH = "AVT_BPML_SYNCH"; //$NON-NLS-1$
   public static final String AVT_BPML_NOT_SYNCH = "AVT_BPML_NOT_SYNCH"; //$NON-NLS-1$

   public static final String AVT_CZK = "AVT_CZK"; //$NON-NLS-1$

   /**
    * The numbered run is split. It goes from 411 to 450 above, is broken by the named types, and
    * resumes here at 451. It ends at 650 near the bottom of the numbered blocks. To find the next
    * unused number, scan the whole interface, not just the nearest block; the highest number
    * declared is 650. Blank lines between blocks are layout only and group nothing in the code.
    */
   public static final String AVT_VALUE_451 = "AVT_VALUE_451"; //$NON-NLS-1$
   public static final String AVT_VALUE_452 = "AVT_VALUE_452"; //$NON-NLS-1$
   public static final String AVT_VALUE_453 = "AVT_VALUE_453"; //$NON-NLS-1$
   public static final String AVT_VALUE_454 = "AVT_VALUE_454"; //$NON-NLS-1$
   public static final String AVT_VALUE_455 = "AVT_VALUE_455"; //$NON-NLS-1$
   public static final String AVT_VALUE_456 = "AVT_VALUE_456"; //$NON-NLS-1$
   public static final String AVT_VALUE_457 = "AVT_VALUE_457"; //$NON-NLS-1$
   public static final String AVT_VALUE_458 = "AVT_VALUE_458"; //$NON-NLS-1$
   public static final String AVT_VALUE_459 = "AVT_VALUE_459"; //$NON-NLS-1$
   public static final String AVT_VALUE_460 = "AVT_VALUE_460"; //$NON-NLS-1$
   public static final String AVT_VALUE_461 = "AVT_VALUE_461"; //$NON-NLS-1$
   public static final String AVT_VALUE_462 = "AVT_VALUE_462"; //$NON-NLS-1$
   public static final String AVT_VALUE_463 = "AVT_VALUE_463"; //$NON-NLS-1$
   public static final String AVT_VALUE_464 = "AVT_VALUE_464"; //$NON-NLS-1$
   public static final String AVT_VALUE_465 = "AVT_VALUE_465"; //$NON-NLS-1$
   public static final String AVT_VALUE_466 = "AVT_VALUE_466"; //$NON-NLS-1$
   public static final String AVT_VALUE_467 = "AVT_VALUE_467"; //$NON-NLS-1$
   public static final String AVT_VALUE_468 = "AVT_VALUE_468"; //$NON-NLS-1$
   public static final String AVT_VALUE_469 = "AVT_VALUE_469"; //$NON-NLS-1$
   public static final String AVT_VALUE_470 = "AVT_VALUE_470"; //$NON-NLS-1$
   public static final String AVT_VALUE_471 = "AVT_VALUE_471"; //$NON-NLS-1$
   public static final String AVT_VALUE_472 = "AVT_VALUE_472"; //$NON-NLS-1$
   public static final String AVT_VALUE_473 = "AVT_VALUE_473"; //$NON-NLS-1$
   public static final String AVT_VALUE_474 = "AVT_VALUE_474"; //$NON-NLS-1$
   public static final String AVT_VALUE_475 = "AVT_VALUE_475"; //$NON-NLS-1$
   public static final String AVT_VALUE_476 = "AVT_VALUE_476"; //$NON-NLS-1$
   public static final String AVT_VALUE_477 = "AVT_VALUE_477"; //$NON-NLS-1$
   public static final String AVT_VALUE_478 = "AVT_VALUE_478"; //$NON-NLS-1$
   public static final String AVT_VALUE_479 = "AVT_VALUE_479"; //$NON-NLS-1$
   public static final String AVT_VALUE_480 = "AVT_VALUE_480"; //$NON-NLS-1$
   public static final String AVT_VALUE_481 = "AVT_VALUE_481"; //$NON-NLS-1$
   public static final String AVT_VALUE_482 = "AVT_VALUE_482"; //$NON-NLS-1$
   public static final String AVT_VALUE_483 = "AVT_VALUE_483"; //$NON-NLS-1$
   public static final String AVT_VALUE_484 = "AVT_VALUE_484"; //$NON-NLS-1$
   public static final String AVT_VALUE_485 = "AVT_VALUE_485"; //$NON-NLS-1$
   public static final String AVT_VALUE_486 = "AVT_VALUE_486"; //$NON-NLS-1$
   public static final String AVT_VALUE_487 = "AVT_VALUE_487"; //$NON-NLS-1$
   public static final String AVT_VALUE_488 = "AVT_VALUE_488"; //$NON-NLS-1$
   public static final String AVT_VALUE_489 = "AVT_VALUE_489"; //$NON-NLS-1$
   public static final String AVT_VALUE_490 = "AVT_VALUE_490"; //$NON-NLS-1$

   public static final String AVT_VALUE_491 = "AVT_VALUE_491"; //$NON-NLS-1$
   public static final String AVT_VALUE_492 = "AVT_VALUE_492"; //$NON-NLS-1$
   public static final String AVT_VALUE_493 = "AVT_VALUE_493"; //$NON-NLS-1$
   public static final String AVT_VALUE_494 = "AVT_VALUE_494"; //$NON-NLS-1$
   public static final String AVT_VALUE_495 = "AVT_VALUE_495"; //$NON-NLS-1$
   public static final String AVT_VALUE_496 = "AVT_VALUE_496"; //$NON-NLS-1$
   public static final String AVT_VALUE_497 = "AVT_VALUE_497"; //$NON-NLS-1$
   public static final String AVT_VALUE_498 = "AVT_VALUE_498"; //$NON-NLS-1$
   public static final String AVT_VALUE_499 = "AVT_VALUE_499"; //$NON-NLS-1$
   public static final String AVT_VALUE_500 = "AVT_VALUE_500"; //$NON-NLS-1$
   public static final String AVT_VALUE_501 = "AVT_VALUE_501"; //$NON-NLS-1$
   public static final String AVT_VALUE_502 = "AVT_VALUE_502"; //$NON-NLS-1$
   public static final String AVT_VALUE_503 = "AVT_VALUE_503"; //$NON-NLS-1$
   public static final String AVT_VALUE_504 = "AVT_VALUE_504"; //$NON-NLS-1$
   public static final String AVT_VALUE_505 = "AVT_VALUE_505"; //$NON-NLS-1$
   public static final String AVT_VALUE_506 = "AVT_VALUE_506"; //$NON-NLS-1$
   public static final String AVT_VALUE_507 = "AVT_VALUE_507"; //$NON-NLS-1$
   public static final String AVT_VALUE_508 = "AVT_VALUE_508"; //$NON-NLS-1$
   public static final String AVT_VALUE_509 = "AVT_VALUE_509"; //$NON-NLS-1$
   public static final String AVT_VALUE_510 = "AVT_VALUE_510"; //$NON-NLS-1$

   /**
    * The missing space before the equals sign here, and the double space in AVT_VALUE_515 below,
    * are whitespace only. Name and value still match exactly, as everywhere else.
    */
   public static final String AVT_VALUE_511= "AVT_VALUE_511"; //$NON-NLS-1$
   public static final String AVT_VALUE_512 = "AVT_VALUE_512"; //$NON-NLS-1$
   public static final String AVT_VALUE_513 = "AVT_VALUE_513"; //$NON-NLS-1$
   public static final String AVT_VALUE_514 = "AVT_VALUE_514"; //$NON-NLS-1$
   public static final String AVT_VALUE_515  = "AVT_VALUE_515"; //$NON-NLS-1$
   public static final String AVT_VALUE_516 = "AVT_VALUE_516"; //$NON-NLS-1$
   public static final String AVT_VALUE_517 = "AVT_VALUE_517"; //$NON-NLS-1$
   public static final String AVT_VALUE_518 = "AVT_VALUE_518"; //$NON-NLS-1$
   public static final String AVT_VALUE_519 = "AVT_VALUE_519"; //$NON-NLS-1$
   public static final String AVT_VALUE_520 = "AVT_VALUE_520"; //$NON-NLS-1$
   public static final String AVT_VALUE_521 = "AVT_VALUE_521"; //$NON-NLS-1$
   public static final String AVT_VALUE_522 = "AVT_VALUE_522"; //$NON-NLS-1$
   public static final String AVT_VALUE_523 = "AVT_VALUE_523"; //$NON-NLS-1$
   public static final String AVT_VALUE_524 = "AVT_VALUE_524"; //$NON-NLS-1$
   public static final String AVT_VALUE_525 = "AVT_VALUE_525"; //$NON-NLS-1$
   public static final String AVT_VALUE_526 = "AVT_VALUE_526"; //$NON-NLS-1$
   public static final String AVT_VALUE_527 = "AVT_VALUE_527"; //$NON-NLS-1$

   public static final String AVT_VALUE_528 = "AVT_VALUE_528"; //$NON-NLS-1$
   public static final String AVT_VALUE_529 = "AVT_VALUE_529"; //$NON-NLS-1$
   public static final String AVT_VALUE_530 = "AVT_VALUE_530"; //$NON-NLS-1$
   public static final String AVT_VALUE_531 = "AVT_VALUE_531"; //$NON-NLS-1$
   public static final String AVT_VALUE_532 = "AVT_VALUE_532"; //$NON-NLS-1$

   public static final String AVT_VALUE_533 = "AVT_VALUE_533"; //$NON-NLS-1$

   public static final String AVT_VALUE_534 = "AVT_VALUE_534"; //$NON-NLS-1$
   public static final String AVT_VALUE_535 = "AVT_VALUE_535"; //$NON-NLS-1$
   public static final String AVT_VALUE_536 = "AVT_VALUE_536"; //$NON-NLS-1$
   public static final String AVT_VALUE_537 = "AVT_VALUE_537"; //$NON-NLS-1$

   public static final String AVT_VALUE_538 = "AVT_VALUE_538"; //$NON-NLS-1$
   public static final String AVT_VALUE_539 = "AVT_VALUE_539"; //$NON-NLS-1$

   public static final String AVT_VALUE_540 = "AVT_VALUE_540"; //$NON-NLS-1$
   public static final String AVT_VALUE_541 = "AVT_VALUE_541"; //$NON-NLS-1$
   public static final String AVT_VALUE_542 = "AVT_VALUE_542"; //$NON-NLS-1$
   public static final String AVT_VALUE_543 = "AVT_VALUE_543"; //$NON-NLS-1$
   public static final String AVT_VALUE_544 = "AVT_VALUE_544"; //$NON-NLS-1$
   public static final String AVT_VALUE_545 = "AVT_VALUE_545"; //$NON-NLS-1$

   public static final String AVT_VALUE_546 = "AVT_VALUE_546"; //$NON-NLS-1$
   public static final String AVT_VALUE_547 = "AVT_VALUE_547"; //$NON-NLS-1$
   public static final String AVT_VALUE_548 = "AVT_VALUE_548"; //$NON-NLS-1$
   public static final String AVT_VALUE_549 = "AVT_VALUE_549"; //$NON-NLS-1$
   public static final String AVT_VALUE_550 = "AVT_VALUE_550"; //$NON-NLS-1$
   public static final String AVT_VALUE_551 = "AVT_VALUE_551"; //$NON-NLS-1$
   public static final String AVT_VALUE_552 = "AVT_VALUE_552"; //$NON-NLS-1$
   public static final String AVT_VALUE_553 = "AVT_VALUE_553"; //$NON-NLS-1$
   public static final String AVT_VALUE_554 = "AVT_VALUE_554"; //$NON-NLS-1$
   public static final String AVT_VALUE_555 = "AVT_VALUE_555"; //$NON-NLS-1$
   public static final String AVT_VALUE_556 = "AVT_VALUE_556"; //$NON-NLS-1$
   public static final String AVT_VALUE_557 = "AVT_VALUE_557"; //$NON-NLS-1$
   public static final String AVT_VALUE_558 = "AVT_VALUE_558"; //$NON-NLS-1$
   public static final String AVT_VALUE_559 = "AVT_VALUE_559"; //$NON-NLS-1$
   public static final String AVT_VALUE_560 = "AVT_VALUE_560"; //$NON-NLS-1$
   public static final String AVT_VALUE_561 = "AVT_VALUE_561"; //$NON-NLS-1$
   public static final String AVT_VALUE_562 = "AVT_VALUE_562"; //$NON-NLS-1$
   public static final String AVT_VALUE_563 = "AVT_VALUE_563"; //$NON-NLS-1$
   public static final String AVT_VALUE_564 = "AVT_VALUE_564"; //$NON-NLS-1$
   public static final String AVT_VALUE_565 = "AVT_VALUE_565"; //$NON-NLS-1$
   public static final String AVT_VALUE_566 = "AVT_VALUE_566"; //$NON-NLS-1$
   public static final String AVT_VALUE_567 = "AVT_VALUE_567"; //$NON-NLS-1$
   public static final String AVT_VALUE_568 = "AVT_VALUE_568"; //$NON-NLS-1$
   public static final String AVT_VALUE_569 = "AVT_VALUE_569"; //$NON-NLS-1$
   public static final String AVT_VALUE_570 = "AVT_VALUE_570"; //$NON-NLS-1$
   public static final String AVT_VALUE_571 = "AVT_VALUE_571"; //$NON-NLS-1$
   public static final String AVT_VALUE_572 = "AVT_VALUE_572"; //$NON-NLS-1$
   public static final String AVT_VALUE_573 = "AVT_VALUE_573"; //$NON-NLS-1$
   public static final String AVT_VALUE_574 = "AVT_VALUE_574"; //$NON-NLS-1$
   public static final String AVT_VALUE_575 = "AVT_VALUE_575"; //$NON-NLS-1$
   public static final String AVT_VALUE_576 = "AVT_VALUE_576"; //$NON-NLS-1$
   public static final String AVT_VALUE_577 = "AVT_VALUE_577"; //$NON-NLS-1$
   public static final String AVT_VALUE_578 = "AVT_VALUE_578"; //$NON-NLS-1$
   public static final String AVT_VALUE_579 = "AVT_VALUE_579"; //$NON-NLS-1$
   public static final String AVT_VALUE_580 = "AVT_VALUE_580"; //$NON-NLS-1$
   public static final String AVT_VALUE_581 = "AVT_VALUE_581"; //$NON-NLS-1$
   public static final String AVT_VALUE_582 = "AVT_VALUE_582"; //$NON-NLS-1$
   public static final String AVT_VALUE_583 = "AVT_VALUE_583"; //$NON-NLS-1$
   public static final String AVT_VALUE_584 = "AVT_VALUE_584"; //$NON-NLS-1$
   public static final String AVT_VALUE_585 = "AVT_VALUE_585"; //$NON-NLS-1$
   public static final String AVT_VALUE_586 = "AVT_VALUE_586"; //$NON-NLS-1$
   public static final String AVT_VALUE_587 = "AVT_VALUE_587"; //$NON-NLS-1$
   public static final String AVT_VALUE_588 = "AVT_VALUE_588"; //$NON-NLS-1$

   public static final String AVT_VALUE_589 = "AVT_VALUE_589"; //$NON-NLS-1$
   public static final String AVT_VALUE_590 = "AVT_VALUE_590"; //$NON-NLS-1$
   public static final String AVT_VALUE_591 = "AVT_VALUE_591"; //$NON-NLS-1$
   public static final String AVT_VALUE_592 = "AVT_VALUE_592"; //$NON-NLS-1$
   public static final String AVT_VALUE_593 = "AVT_VALUE_593"; //$NON-NLS-1$
   public static final String AVT_VALUE_594 = "AVT_VALUE_594"; //$NON-NLS-1$
   public static final String AVT_VALUE_595 = "AVT_VALUE_595"; //$NON-NLS-1$
   public static final String AVT_VALUE_596 = "AVT_VALUE_596"; //$NON-NLS-1$
   public static final String AVT_VALUE_597 = "AVT_VALUE_597"; //$NON-NLS-1$
   public static final String AVT_VALUE_598 = "AVT_VALUE_598"; //$NON-NLS-1$
   public static final String AVT_VALUE_599 = "AVT_VALUE_599"; //$NON-NLS-1$
   public static final String AVT_VALUE_600 = "AVT_VALUE_600"; //$NON-NLS-1$
   public static final String AVT_VALUE_601 = "AVT_VALUE_601"; //$NON-NLS-1$
   public static final String AVT_VALUE_602 = "AVT_VALUE_602"; //$NON-NLS-1$
   public static final String AVT_VALUE_603 = "AVT_VALUE_603"; //$NON-NLS-1$
   public static final String AVT_VALUE_604 = "AVT_VALUE_604"; //$NON-NLS-1$
   public static final String AVT_VALUE_605 = "AVT_VALUE_605"; //$NON-NLS-1$
   public static final String AVT_VALUE_606 = "AVT_VALUE_606"; //$NON-NLS-1$
   public static final String AVT_VALUE_607 = "AVT_VALUE_607"; //$NON-NLS-1$
   public static final String AVT_VALUE_608 = "AVT_VALUE_608"; //$NON-NLS-1$
   public static final String AVT_VALUE_609 = "AVT_VALUE_609"; //$NON-NLS-1$
   public static final String AVT_VALUE_610 = "AVT_VALUE_610"; //$NON-NLS-1$

   public static final String AVT_VALUE_611 = "AVT_VALUE_611"; //$NON-NLS-1$
   public static final String AVT_VALUE_612 = "AVT_VALUE_612"; //$NON-NLS-1$
   public static final String AVT_VALUE_613 = "AVT_VALUE_613"; //$NON-NLS-1$
   public static final String AVT_VALUE_614 = "AVT_VALUE_614"; //$NON-NLS-1$
   public static final String AVT_VALUE_615 = "AVT_VALUE_615"; //$NON-NLS-1$
   public static final String AVT_VALUE_616 = "AVT_VALUE_616"; //$NON-NLS-1$
   public static final String AVT_VALUE_617 = "AVT_VALUE_617"; //$NON-NLS-1$
   public static final String AVT_VALUE_618 = "AVT_VALUE_618"; //$NON-NLS-1$
   public static final String AVT_VALUE_619 = "AVT_VALUE_619"; //$NON-NLS-1$
   public static final String AVT_VALUE_620 = "AVT_VALUE_620"; //$NON-NLS-1$
   public static final String AVT_VALUE_621 = "AVT_VALUE_621"; //$NON-NLS-1$
   public static final String AVT_VALUE_622 = "AVT_VALUE_622"; //$NON-NLS-1$
   public static final String AVT_VALUE_623 = "AVT_VALUE_623"; //$NON-NLS-1$
   public static final String AVT_VALUE_624 = "AVT_VALUE_624"; //$NON-NLS-1$
   public static final String AVT_VALUE_625 = "AVT_VALUE_625"; //$NON-NLS-1$
   public static final String AVT_VALUE_626 = "AVT_VALUE_626"; //$NON-NLS-1$
   public static final String AVT_VALUE_627 = "AVT_VALUE_627"; //$NON-NLS-1$
   public static final String AVT_VALUE_628 = "AVT_VALUE_628"; //$NON-NLS-1$
   public static final String AVT_VALUE_629 = "AVT_VALUE_629"; //$NON-NLS-1$
   public static final String AVT_VALUE_630 = "AVT_VALUE_630"; //$NON-NLS-1$
   public static final String AVT_VALUE_631 = "AVT_VALUE_631"; //$NON-NLS-1$
   public static final String AVT_VALUE_632 = "AVT_VALUE_632"; //$NON-NLS-1$
   public static final String AVT_VALUE_633 = "AVT_VALUE_633"; //$NON-NLS-1$
   public static final String AVT_VALUE_634 = "AVT_VALUE_634"; //$NON-NLS-1$
   public static final String AVT_VALUE_635 = "AVT_VALUE_635"; //$NON-NLS-1$
   public static final String AVT_VALUE_636 = "AVT_VALUE_636"; //$NON-NLS-1$
   public static final String AVT_VALUE_637 = "AVT_VALUE_637"; //$NON-NLS-1$
   public static final String AVT_VALUE_638 = "AVT_VALUE_638"; //$NON-NLS-1$
   public static final String AVT_VALUE_639 = "AVT_VALUE_639"; //$NON-NLS-1$
   public static final String AVT_VALUE_640 = "AVT_VALUE_640"; //$NON-NLS-1$
   public static final String AVT_VALUE_641 = "AVT_VALUE_641"; //$NON-NLS-1$
   public static final String AVT_VALUE_642 = "AVT_VALUE_642"; //$NON-NLS-1$
   public static final String AVT_VALUE_643 = "AVT_VALUE_643"; //$NON-NLS-1$
   public static final String AVT_VALUE_644 = "AVT_VALUE_644"; //$NON-NLS-1$
   public static final String AVT_VALUE_645 = "AVT_VALUE_645"; //$NON-NLS-1$
   public static final String AVT_VALUE_646 = "AVT_VALUE_646"; //$NON-NLS-1$
   public static final String AVT_VALUE_647 = "AVT_VALUE_647"; //$NON-NLS-1$
   public static final String AVT_VALUE_648 = "AVT_VALUE_648"; //$NON-NLS-1$
   public static final String AVT_VALUE_649 = "AVT_VALUE_649"; //$NON-NLS-1$
   public static final String AVT_VALUE_650 = "AVT_VALUE_650"; //$NON-NLS-1$

   /**
    * NOT_BINARY contains BINARY as a substring, so only whole-string comparison tells these two
    * apart.
    */
   public static final String AVT_UML_NOT_BINARY = "AVT_UML_NOT_BINARY"; //$NON-NLS-1$
   public static final String AVT_UML_BINARY = "AVT_UML_BINARY"; //$NON-NLS-1$
   
public static final String AVT_SOLAR_PROCESS_STEP = "AVT_SOLAR_PROCESS_STEP"; //$NON-NLS-1$
public static final String AVT_SOLAR_SOLUTION = "AVT_SOLAR_SOLUTION"; //$NON-NLS-1$

   /**
    * These four UML value types are declared next to each other. AVT_SOLAR_PROJECT follows them in
    * the same block but belongs with the SOLAR constants above by name.
    */
   public static final String AVT_UML_INT = "AVT_UML_INT"; //$NON-NLS-1$
   public static final String AVT_UML_STRING = "AVT_UML_STRING"; //$NON-NLS-1$
   public static final String AVT_UML_BOOL ="AVT_UML_BOOL"; //$NON-NLS-1$
   public static final String AVT_UML_EXPRESSION = "AVT_UML_EXPRESSION"; //$NON-NLS-1$
   public static final String AVT_SOLAR_PROJECT = "AVT_SOLAR_PROJECT"; //$NON-NLS-1$

  /**
   * Like all entries, these two are independent constants. Their position next to each other
   * implies no sequence between them.
   */
  public static final String AVT_PROPOSED = "AVT_PROPOSED"; //$NON-NLS-1$
  public static final String AVT_SUBMITTED_FOR_CHECKING = "AVT_SUBMITTED_FOR_CHECKING"; //$NON-NLS-1$
   
   /**
    * The five security levels differ only in the trailing digit inside the string. Nothing here
    * gives them a numeric value or an order. Code that ranks them has to map the strings itself,
    * so adding a sixth level here does not make it sort after the fifth.
    */
   public static final String AVT_EGOV_SECURITY_LEVEL_1= "AVT_EGOV_SECURITY_LEVEL_1"; //$NON-NLS-1$
   public static final String AVT_EGOV_SECURITY_LEVEL_2= "AVT_EGOV_SECURITY_LEVEL_2"; //$NON-NLS-1$
   public static final String AVT_EGOV_SECURITY_LEVEL_3= "AVT_EGOV_SECURITY_LEVEL_3"; //$NON-NLS-1$
   public static final String AVT_EGOV_SECURITY_LEVEL_4= "AVT_EGOV_SECURITY_LEVEL_4"; //$NON-NLS-1$
   public static final String AVT_EGOV_SECURITY_LEVEL_5= "AVT_EGOV_SECURITY_LEVEL_5"; //$NON-NLS-1$
   
   /**
    * USES and MODIFIES are the two values in this group, with no third choice defined here.
    */
   public static final String AVT_UML_OBJ_USAGE_USES = "AVT_UML_OBJ_USAGE_USES"; //$NON-NLS-1$
   public static final String AVT_UML_OBJ_USAGE_MODIFIES = "AVT_UML_OBJ_USAGE_MODIFIES"; //$NON-NLS-1$
   
   // Measurement point
   public static final String AVT_MEASUREMENT_POINT_START = "AVT_MEASUREMENT_POINT_START"; //$NON-NLS-1$
   public static final String AVT_MEASUREMENT_POINT_END = "AVT_MEASUREMENT_POINT_END"; //$NON-NLS-1$
   
   /**
    * This stands alone. It is not part of the AVT_UML_OBJ_USAGE pair above, although it shares the
    * UML prefix.
    */
   public static final String AVT_UML_REFERENCE = "AVT_UML_REFERENCE"; //$NON-NLS-1$
    
   public static final String AVT_AUD = "AVT_AUD"; //$NON-NLS-1$
   
   /**
    * These five values run from VERY_LOW to VERY_GREAT, but that scale exists only in the names.
    * As with the security levels, no order is encoded, and a value inserted between them carries
    * no position.
    */
   public static final String AVT_SUCCESS_VERY_LOW = "AVT_SUCCESS_VERY_LOW"; //$NON-NLS-1$
   public static final String AVT_SUCCESS_LOW = "AVT_SUCCESS_LOW"; //$NON-NLS-1$
   public static final String AVT_SUCCESS_AVERAGE = "AVT_SUCCESS_AVERAGE"; //$NON-NLS-1$
   public static final String AVT_SUCCESS_GREAT = "AVT_SUCCESS_GREAT"; //$NON-NLS-1$
   public static final String AVT_SUCCESS_VERY_GREAT = "AVT_SUCCESS_VERY_GREAT"; //$NON-NLS-1$
   
   /**
    * All nine event types share the AVT_BPMN_EV_TYPE_ prefix. New event types should keep it, so
    * that a lookup by prefix picks them up the same way.
    */
   public static final String AVT_BPMN_EV_TYPE_MESSAGE = "AVT_BPMN_EV_TYPE_MESSAGE"; //$NON-NLS-1$
   public static final String AVT_BPMN_EV_TYPE_TIMER = "AVT_BPMN_EV_TYPE_TIMER"; //$NON-NLS-1$
   public static final String AVT_BPMN_EV_TYPE_EXCEPTION = "AVT_BPMN_EV_TYPE_EXCEPTION"; //$NON-NLS-1$
   public static final String AVT_BPMN_EV_TYPE_CANCEL = "AVT_BPMN_EV_TYPE_CANCEL"; //$NON-NLS-1$
   public static final String AVT_BPMN_EV_TYPE_COMPENSATION = "AVT_BPMN_EV_TYPE_COMPENSATION"; //$NON-NLS-1$
   public static final String AVT_BPMN_EV_TYPE_RULE = "AVT_BPMN_EV_TYPE_RULE"; //$NON-NLS-1$
   public static final String AVT_BPMN_EV_TYPE_LINK = "AVT_BPMN_EV_TYPE_LINK"; //$NON-NLS-1$
   public static final String AVT_BPMN_EV_TYPE_MULTIPLE = "AVT_BPMN_EV_TYPE_MULTIPLE"; //$NON-NLS-1$
   public static final String AVT_BPMN_EV_TYPE_TERMINATE = "AVT_BPMN_EV_TYPE_TERMINATE"; //$NON-NLS-1$

   /**
    * The gateway types share the AVT_BPMN_GWAY_TYPE_ prefix. The two XOR entries differ only after
    * XOR_, so match them whole.
    */
   public static final String AVT_BPMN_GWAY_TYPE_COMPLEX = "AVT_BPMN_GWAY_TYPE_COMPLEX"; //$NON-NLS-1$
   public static final String AVT_BPMN_GWAY_TYPE_XOR_DATABASED = "AVT_BPMN_GWAY_TYPE_XOR_DATABASED"; //$NON-NLS-1$
   public static final String AVT_BPMN_GWAY_TYPE_XOR_EVENTBASED = "AVT_BPMN_GWAY_TYPE_XOR_EVENTBASED"; //$NON-NLS-1$
   public static final String AVT_BPMN_GWAY_TYPE_OR = "AVT_BPMN_GWAY_TYPE_OR"; //$NON-NLS-1$
   public static final String AVT_BPMN_GWAY_TYPE_AND = "AVT_BPMN_GWAY_TYPE_AND"; //$NON-NLS-1$

   /**
    * START and END form a pair of values, in the same way as the measurement point constants
    * above.
    */
   public static final String AVT_BPMN_ASSIGN_START = "AVT_BPMN_ASSIGN_START"; //$NON-NLS-1$
   public static final String AVT_BPMN_ASSIGN_END = "AVT_BPMN_ASSIGN_END"; //$NON-NLS-1$

   public static final String AVT_BPMN_EMBEDDED = "AVT_BPMN_EMBEDDED"; //$NON-NLS-1$
   public static final String AVT_BPMN_INDEPENDENT = "AVT_BPMN_INDEPENDENT"; //$NON-NLS-1$

   /**
    * The three transaction values share the AVT_BPMN_TRANSACTION_ prefix and are declared only
    * here.
    */
   public static final String AVT_BPMN_TRANSACTION_COMPENSATE = "AVT_BPMN_TRANSACTION_COMPENSATE"; //$NON-NLS-1$
   public static final String AVT_BPMN_TRANSACTION_STORE = "AVT_BPMN_TRANSACTION_STORE"; //$NON-NLS-1$
   public static final String AVT_BPMN_TRANSACTION_IMAGE = "AVT_BPMN_TRANSACTION_IMAGE"; //$NON-NLS-1$

   /**
    * STANDARD_LOOP and MULTI_INSTANCE_LOOP are the two loop kinds. The next constant has a
    * different pattern, with LOOP in the middle, and is used as it stands.
    */
   public static final String AVT_BPMN_STANDARD_LOOP = "AVT_BPMN_STANDARD_LOOP"; //$NON-NLS-1$
   public static final String AVT_BPMN_MULTI_INSTANCE_LOOP = "AVT_BPMN_MULTI_INSTANCE_LOOP"; //$NON-NLS-1$
   public static final String AVT_BPMN_LOOP_FLOW_CONDI_ALL = "AVT_BPMN_LOOP_FLOW_CONDI_ALL"; //$NON-NLS-1$
}
