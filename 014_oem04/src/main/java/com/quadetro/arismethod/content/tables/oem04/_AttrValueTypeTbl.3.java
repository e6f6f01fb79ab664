package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Shared table of attribute value types.
 */
public final class _AttrValueTypeTbl 
{
	/**
	 * Length 5680 gives valid indexes 0 to 5679, and a store past that throws
	 * ArrayIndexOutOfBoundsException. Any slot that no loader fills stays null, so readers must
	 * check for null before using an entry. The final modifier fixes only the array reference, so
	 * its elements can still be replaced. Since the class is final and protected includes package
	 * access, that replacement can only come from code in this package.
	 */
	protected static final AttrValueTypeTbl[] aAttrValueTypeTbl 
			= new AttrValueTypeTbl[5680];


	/**
	 * Fills slots 399 to 498 with one entry per line, in ascending slot order. Each slot is
	 * written once here. Writing the same index twice would silently keep the later entry. Every
	 * store is independent, so reordering lines changes nothing as long as each slot keeps its own
	 * entry.
	 */
	private static void static_load_method_5() {
		// The first argument is the key's decimal suffix written in hex. For example, 0x1de is
		// 478, matching "ID_AttrValueTypeTbl_478.TRM". Keep the two in step when adding or editing
		// an entry. From here through slot 487 the slot index is the id minus 79, for example 399
		// = 478 - 79.
		aAttrValueTypeTbl[ 399 ] = new AttrValueTypeTbl( 0x1de, "ID_AttrValueTypeTbl_478.TRM", 0, 0, "AVT_PROC_2" );
		aAttrValueTypeTbl[ 400 ] = new AttrValueTypeTbl( 0x1df, "ID_AttrValueTypeTbl_479.TRM", 0, 0, "AVT_PROD" );
		aAttrValueTypeTbl[ 401 ] = new AttrValueTypeTbl( 0x1e0, "ID_AttrValueTypeTbl_480.TRM", 0, 0, "AVT_DELIV_CHNL" );
		// From here through slot 461 the numbered names follow the slots. The name suffix is the
		// slot minus 391, so slot 402 is AVT_VALUE_11 and slot 461 is AVT_VALUE_70.
		aAttrValueTypeTbl[ 402 ] = new AttrValueTypeTbl( 0x1e1, "ID_AttrValueTypeTbl_481.TRM", 0, 0, "AVT_VALUE_11" );
		aAttrValueTypeTbl[ 403 ] = new AttrValueTypeTbl( 0x1e2, "ID_AttrValueTypeTbl_482.TRM", 0, 0, "AVT_VALUE_12" );
		aAttrValueTypeTbl[ 404 ] = new AttrValueTypeTbl( 0x1e3, "ID_AttrValueTypeTbl_483.TRM", 0, 0, "AVT_VALUE_13" );
		aAttrValueTypeTbl[ 405 ] = new AttrValueTypeTbl( 0x1e4, "ID_AttrValueTypeTbl_484.TRM", 0, 0, "AVT_VALUE_14" );
		aAttrValueTypeTbl[ 406 ] = new AttrValueTypeTbl( 0x1e5, "ID_AttrValueTypeTbl_485.TRM", 0, 0, "AVT_VALUE_15" );
		aAttrValueTypeTbl[ 407 ] = new AttrValueTypeTbl( 0x1e6, "ID_AttrValueTypeTbl_486.TRM", 0, 0, "AVT_VALUE_16" );
		aAttrValueTypeTbl[ 408 ] = new AttrValueTypeTbl( 0x1e7, "ID_AttrValueTypeTbl_487.TRM", 0, 0, "AVT_VALUE_17" );
		aAttrValueTypeTbl[ 409 ] = new AttrValueTypeTbl( 0x1e8, "ID_AttrValueTypeTbl_488.TRM", 0, 0, "AVT_VALUE_18" );
		aAttrValueTypeTbl[ 410 ] = new AttrValueTypeTbl( 0x1e9, "ID_AttrValueTypeTbl_489.TRM", 0, 0, "AVT_VALUE_19" );
		aAttrValueTypeTbl[ 411 ] = new AttrValueTypeTbl( 0x1ea, "ID_AttrValueTypeTbl_490.TRM", 0, 0, "AVT_VALUE_20" );
		aAttrValueTypeTbl[ 412 ] = new AttrValueTypeTbl( 0x1eb, "ID_AttrValueTypeTbl_491.TRM", 0, 0, "AVT_VALUE_21" );
		aAttrValueTypeTbl[ 413 ] = new AttrValueTypeTbl( 0x1ec, "ID_AttrValueTypeTbl_492.TRM", 0, 0, "AVT_VALUE_22" );
		aAttrValueTypeTbl[ 414 ] = new AttrValueTypeTbl( 0x1ed, "ID_AttrValueTypeTbl_493.TRM", 0, 0, "AVT_VALUE_23" );
		aAttrValueTypeTbl[ 415 ] = new AttrValueTypeTbl( 0x1ee, "ID_AttrValueTypeTbl_494.TRM", 0, 0, "AVT_VALUE_24" );
		aAttrValueTypeTbl[ 416 ] = new AttrValueTypeTbl( 0x1ef, "ID_AttrValueTypeTbl_495.TRM", 0, 0, "AVT_VALUE_25" );
		aAttrValueTypeTbl[ 417 ] = new AttrValueTypeTbl( 0x1f0, "ID_AttrValueTypeTbl_496.TRM", 0, 0, "AVT_VALUE_26" );
		aAttrValueTypeTbl[ 418 ] = new AttrValueTypeTbl( 0x1f1, "ID_AttrValueTypeTbl_497.TRM", 0, 0, "AVT_VALUE_27" );
		aAttrValueTypeTbl[ 419 ] = new AttrValueTypeTbl( 0x1f2, "ID_AttrValueTypeTbl_498.TRM", 0, 0, "AVT_VALUE_28" );
		aAttrValueTypeTbl[ 420 ] = new AttrValueTypeTbl( 0x1f3, "ID_AttrValueTypeTbl_499.TRM", 0, 0, "AVT_VALUE_29" );
		aAttrValueTypeTbl[ 421 ] = new AttrValueTypeTbl( 0x1f4, "ID_AttrValueTypeTbl_500.TRM", 0, 0, "AVT_VALUE_30" );
		aAttrValueTypeTbl[ 422 ] = new AttrValueTypeTbl( 0x1f5, "ID_AttrValueTypeTbl_501.TRM", 0, 0, "AVT_VALUE_31" );
		aAttrValueTypeTbl[ 423 ] = new AttrValueTypeTbl( 0x1f6, "ID_AttrValueTypeTbl_502.TRM", 0, 0, "AVT_VALUE_32" );
		aAttrValueTypeTbl[ 424 ] = new AttrValueTypeTbl( 0x1f7, "ID_AttrValueTypeTbl_503.TRM", 0, 0, "AVT_VALUE_33" );
		aAttrValueTypeTbl[ 425 ] = new AttrValueTypeTbl( 0x1f8, "ID_AttrValueTypeTbl_504.TRM", 0, 0, "AVT_VALUE_34" );
		aAttrValueTypeTbl[ 426 ] = new AttrValueTypeTbl( 0x1f9, "ID_AttrValueTypeTbl_505.TRM", 0, 0, "AVT_VALUE_35" );
		aAttrValueTypeTbl[ 427 ] = new AttrValueTypeTbl( 0x1fa, "ID_AttrValueTypeTbl_506.TRM", 0, 0, "AVT_VALUE_36" );
		aAttrValueTypeTbl[ 428 ] = new AttrValueTypeTbl( 0x1fb, "ID_AttrValueTypeTbl_507.TRM", 0, 0, "AVT_VALUE_37" );
		aAttrValueTypeTbl[ 429 ] = new AttrValueTypeTbl( 0x1fc, "ID_AttrValueTypeTbl_508.TRM", 0, 0, "AVT_VALUE_38" );
		aAttrValueTypeTbl[ 430 ] = new AttrValueTypeTbl( 0x1fd, "ID_AttrValueTypeTbl_509.TRM", 0, 0, "AVT_VALUE_39" );
		aAttrValueTypeTbl[ 431 ] = new AttrValueTypeTbl( 0x1fe, "ID_AttrValueTypeTbl_510.TRM", 0, 0, "AVT_VALUE_40" );
		aAttrValueTypeTbl[ 432 ] = new AttrValueTypeTbl( 0x1ff, "ID_AttrValueTypeTbl_511.TRM", 0, 0, "AVT_VALUE_41" );
		aAttrValueTypeTbl[ 433 ] = new AttrValueTypeTbl( 0x200, "ID_AttrValueTypeTbl_512.TRM", 0, 0, "AVT_VALUE_42" );
		aAttrValueTypeTbl[ 434 ] = new AttrValueTypeTbl( 0x201, "ID_AttrValueTypeTbl_513.TRM", 0, 0, "AVT_VALUE_43" );
		aAttrValueTypeTbl[ 435 ] = new AttrValueTypeTbl( 0x202, "ID_AttrValueTypeTbl_514.TRM", 0, 0, "AVT_VALUE_44" );
		aAttrValueTypeTbl[ 436 ] = new AttrValueTypeTbl( 0x203, "ID_AttrValueTypeTbl_515.TRM", 0, 0, "AVT_VALUE_45" );
		aAttrValueTypeTbl[ 437 ] = new AttrValueTypeTbl( 0x204, "ID_AttrValueTypeTbl_516.TRM", 0, 0, "AVT_VALUE_46" );
		aAttrValueTypeTbl[ 438 ] = new AttrValueTypeTbl( 0x205, "ID_AttrValueTypeTbl_517.TRM", 0, 0, "AVT_VALUE_47" );
		aAttrValueTypeTbl[ 439 ] = new AttrValueTypeTbl( 0x206, "ID_AttrValueTypeTbl_518.TRM", 0, 0, "AVT_VALUE_48" );
		aAttrValueTypeTbl[ 440 ] = new AttrValueTypeTbl( 0x207, "ID_AttrValueTypeTbl_519.TRM", 0, 0, "AVT_VALUE_49" );
		aAttrValueTypeTbl[ 441 ] = new AttrValueTypeTbl( 0x208, "ID_AttrValueTypeTbl_520.TRM", 0, 0, "AVT_VALUE_50" );
		aAttrValueTypeTbl[ 442 ] = new AttrValueTypeTbl( 0x209, "ID_AttrValueTypeTbl_521.TRM", 0, 0, "AVT_VALUE_51" );
		aAttrValueTypeTbl[ 443 ] = new AttrValueTypeTbl( 0x20a, "ID_AttrValueTypeTbl_522.TRM", 0, 0, "AVT_VALUE_52" );
		aAttrValueTypeTbl[ 444 ] = new AttrValueTypeTbl( 0x20b, "ID_AttrValueTypeTbl_523.TRM", 0, 0, "AVT_VALUE_53" );
		aAttrValueTypeTbl[ 445 ] = new AttrValueTypeTbl( 0x20c, "ID_AttrValueTypeTbl_524.TRM", 0, 0, "AVT_VALUE_54" );
		aAttrValueTypeTbl[ 446 ] = new AttrValueTypeTbl( 0x20d, "ID_AttrValueTypeTbl_525.TRM", 0, 0, "AVT_VALUE_55" );
		aAttrValueTypeTbl[ 447 ] = new AttrValueTypeTbl( 0x20e, "ID_AttrValueTypeTbl_526.TRM", 0, 0, "AVT_VALUE_56" );
		aAttrValueTypeTbl[ 448 ] = new AttrValueTypeTbl( 0x20f, "ID_AttrValueTypeTbl_527.TRM", 0, 0, "AVT_VALUE_57" );
		aAttrValueTypeTbl[ 449 ] = new AttrValueTypeTbl( 0x210, "ID_AttrValueTypeTbl_528.TRM", 0, 0, "AVT_VALUE_58" );
		aAttrValueTypeTbl[ 450 ] = new AttrValueTypeTbl( 0x211, "ID_AttrValueTypeTbl_529.TRM", 0, 0, "AVT_VALUE_59" );
		aAttrValueTypeTbl[ 451 ] = new AttrValueTypeTbl( 0x212, "ID_AttrValueTypeTbl_530.TRM", 0, 0, "AVT_VALUE_60" );
		aAttrValueTypeTbl[ 452 ] = new AttrValueTypeTbl( 0x213, "ID_AttrValueTypeTbl_531.TRM", 0, 0, "AVT_VALUE_61" );
		aAttrValueTypeTbl[ 453 ] = new AttrValueTypeTbl( 0x214, "ID_AttrValueTypeTbl_532.TRM", 0, 0, "AVT_VALUE_62" );
		aAttrValueTypeTbl[ 454 ] = new AttrValueTypeTbl( 0x215, "ID_AttrValueTypeTbl_533.TRM", 0, 0, "AVT_VALUE_63" );
		aAttrValueTypeTbl[ 455 ] = new AttrValueTypeTbl( 0x216, "ID_AttrValueTypeTbl_534.TRM", 0, 0, "AVT_VALUE_64" );
		aAttrValueTypeTbl[ 456 ] = new AttrValueTypeTbl( 0x217, "ID_AttrValueTypeTbl_535.TRM", 0, 0, "AVT_VALUE_65" );
		aAttrValueTypeTbl[ 457 ] = new AttrValueTypeTbl( 0x218, "ID_AttrValueTypeTbl_536.TRM", 0, 0, "AVT_VALUE_66" );
		aAttrValueTypeTbl[ 458 ] = new AttrValueTypeTbl( 0x219, "ID_AttrValueTypeTbl_537.TRM", 0, 0, "AVT_VALUE_67" );
		aAttrValueTypeTbl[ 459 ] = new AttrValueTypeTbl( 0x21a, "ID_AttrValueTypeTbl_538.TRM", 0, 0, "AVT_VALUE_68" );
		aAttrValueTypeTbl[ 460 ] = new AttrValueTypeTbl( 0x21b, "ID_AttrValueTypeTbl_539.TRM", 0, 0, "AVT_VALUE_69" );
		aAttrValueTypeTbl[ 461 ] = new AttrValueTypeTbl( 0x21c, "ID_AttrValueTypeTbl_540.TRM", 0, 0, "AVT_VALUE_70" );
		aAttrValueTypeTbl[ 462 ] = new AttrValueTypeTbl( 0x21d, "ID_AttrValueTypeTbl_541.TRM", 0, 0, "AVT_GAMMA_DISTRIB" );
		aAttrValueTypeTbl[ 463 ] = new AttrValueTypeTbl( 0x21e, "ID_AttrValueTypeTbl_542.TRM", 0, 0, "AVT_SIMPLE_1" );
		aAttrValueTypeTbl[ 464 ] = new AttrValueTypeTbl( 0x21f, "ID_AttrValueTypeTbl_543.TRM", 0, 0, "AVT_COMPLEX" );
		aAttrValueTypeTbl[ 465 ] = new AttrValueTypeTbl( 0x220, "ID_AttrValueTypeTbl_544.TRM", 0, 0, "AVT_EXEC_REL" );
		aAttrValueTypeTbl[ 466 ] = new AttrValueTypeTbl( 0x221, "ID_AttrValueTypeTbl_545.TRM", 0, 0, "AVT_GENERAL" );
		aAttrValueTypeTbl[ 467 ] = new AttrValueTypeTbl( 0x222, "ID_AttrValueTypeTbl_546.TRM", 0, 0, "AVT_TASK_REL" );
		aAttrValueTypeTbl[ 468 ] = new AttrValueTypeTbl( 0x223, "ID_AttrValueTypeTbl_547.TRM", 0, 0, "AVT_ORG_REL" );
		aAttrValueTypeTbl[ 469 ] = new AttrValueTypeTbl( 0x224, "ID_AttrValueTypeTbl_548.TRM", 0, 0, "AVT_PERS_REL" );
		aAttrValueTypeTbl[ 470 ] = new AttrValueTypeTbl( 0x225, "ID_AttrValueTypeTbl_549.TRM", 0, 0, "AVT_OUTSTAND" );
		aAttrValueTypeTbl[ 471 ] = new AttrValueTypeTbl( 0x226, "ID_AttrValueTypeTbl_550.TRM", 0, 0, "AVT_VERY_POOR" );
		aAttrValueTypeTbl[ 472 ] = new AttrValueTypeTbl( 0x227, "ID_AttrValueTypeTbl_551.TRM", 0, 0, "AVT_LEAD_IND" );
		aAttrValueTypeTbl[ 473 ] = new AttrValueTypeTbl( 0x228, "ID_AttrValueTypeTbl_552.TRM", 0, 0, "AVT_LAG_IND" );
		aAttrValueTypeTbl[ 474 ] = new AttrValueTypeTbl( 0x229, "ID_AttrValueTypeTbl_553.TRM", 0, 0, "AVT_TRANSI" );
		aAttrValueTypeTbl[ 475 ] = new AttrValueTypeTbl( 0x22a, "ID_AttrValueTypeTbl_554.TRM", 0, 0, "AVT_PERSI" );
		aAttrValueTypeTbl[ 476 ] = new AttrValueTypeTbl( 0x22b, "ID_AttrValueTypeTbl_555.TRM", 0, 0, "AVT_VOLAT" );
		aAttrValueTypeTbl[ 477 ] = new AttrValueTypeTbl( 0x22c, "ID_AttrValueTypeTbl_556.TRM", 0, 0, "AVT_REQ_2" );
		aAttrValueTypeTbl[ 478 ] = new AttrValueTypeTbl( 0x22d, "ID_AttrValueTypeTbl_557.TRM", 0, 0, "AVT_SUPP" );
		aAttrValueTypeTbl[ 479 ] = new AttrValueTypeTbl( 0x22e, "ID_AttrValueTypeTbl_558.TRM", 0, 0, "AVT_NONE_2" );
		aAttrValueTypeTbl[ 480 ] = new AttrValueTypeTbl( 0x22f, "ID_AttrValueTypeTbl_559.TRM", 0, 0, "AVT_BEGIN" );
		aAttrValueTypeTbl[ 481 ] = new AttrValueTypeTbl( 0x230, "ID_AttrValueTypeTbl_560.TRM", 0, 0, "AVT_SPOINT" );
		aAttrValueTypeTbl[ 482 ] = new AttrValueTypeTbl( 0x231, "ID_AttrValueTypeTbl_561.TRM", 0, 0, "AVT_COMMIT" );
		aAttrValueTypeTbl[ 483 ] = new AttrValueTypeTbl( 0x232, "ID_AttrValueTypeTbl_562.TRM", 0, 0, "AVT_ROLLB" );
		aAttrValueTypeTbl[ 484 ] = new AttrValueTypeTbl( 0x233, "ID_AttrValueTypeTbl_563.TRM", 0, 0, "AVT_STOREFRONT" );
		aAttrValueTypeTbl[ 485 ] = new AttrValueTypeTbl( 0x234, "ID_AttrValueTypeTbl_564.TRM", 0, 0, "AVT_BOFFICE" );
		aAttrValueTypeTbl[ 486 ] = new AttrValueTypeTbl( 0x235, "ID_AttrValueTypeTbl_565.TRM", 0, 0, "AVT_BGROUND_JOB" );
		aAttrValueTypeTbl[ 487 ] = new AttrValueTypeTbl( 0x236, "ID_AttrValueTypeTbl_566.TRM", 0, 0, "AVT_SUB_PIPE" );
		// Here the ids jump from 0x236 (566) to 0x23b (571), so ids 567 to 570 get no entry while
		// the slots stay contiguous. From this line to the end the slot index is the id minus 83,
		// for example 488 = 571 - 83. Because of this jump, no single offset maps ids to slots
		// across the whole method.
		aAttrValueTypeTbl[ 488 ] = new AttrValueTypeTbl( 0x23b, "ID_AttrValueTypeTbl_571.TRM", 0, 0, "AVT_NOT_ASSIGN" );
		aAttrValueTypeTbl[ 489 ] = new AttrValueTypeTbl( 0x23c, "ID_AttrValueTypeTbl_572.TRM", 0, 0, "AVT_DONE" );
		aAttrValueTypeTbl[ 490 ] = new AttrValueTypeTbl( 0x23d, "ID_AttrValueTypeTbl_573.TRM", 0, 0, "AVT_POSTPON" );
		aAttrValueTypeTbl[ 491 ] = new AttrValueTypeTbl( 0x23e, "ID_AttrValueTypeTbl_574.TRM", 0, 0, "AVT_CONCURR" );
		aAttrValueTypeTbl[ 492 ] = new AttrValueTypeTbl( 0x23f, "ID_AttrValueTypeTbl_575.TRM", 0, 0, "AVT_COMP_AREA" );
		aAttrValueTypeTbl[ 493 ] = new AttrValueTypeTbl( 0x240, "ID_AttrValueTypeTbl_576.TRM", 0, 0, "AVT_PROC_GRP" );
		aAttrValueTypeTbl[ 494 ] = new AttrValueTypeTbl( 0x241, "ID_AttrValueTypeTbl_577.TRM", 0, 0, "AVT_EQUAL_STRING" );
		aAttrValueTypeTbl[ 495 ] = new AttrValueTypeTbl( 0x242, "ID_AttrValueTypeTbl_578.TRM", 0, 0, "AVT_NOT_EQUAL_STRING" );
		aAttrValueTypeTbl[ 496 ] = new AttrValueTypeTbl( 0x243, "ID_AttrValueTypeTbl_579.TRM", 0, 0, "AVT_IS_NOT_DEF" );
		aAttrValueTypeTbl[ 497 ] = new AttrValueTypeTbl( 0x244, "ID_AttrValueTypeTbl_580.TRM", 0, 0, "AVT_VIEW" );
		// This last entry keeps the same rule: 0x245 is 581, matching the key suffix _581, and 581
		// - 83 = 498. Appending a line after it needs slot 499 and, if ids stay contiguous, id
		// 0x246 with key suffix 582.
		aAttrValueTypeTbl[ 498 ] = new AttrValueTypeTbl( 0x245, "ID_AttrValueTypeTbl_581.TRM", 0, 0, "AVT_REJECT" );
	}
	
}
