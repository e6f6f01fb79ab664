package com.quadetro.arismethod.content.api;

/**
 * String constants naming attribute value types: AVT_VALUE_* names and
 * SAP BW related representation and BEx selection names.
 */
public interface IAttrValueTypeTblName  {

	/**
	 * Every value here is the field's own name, spelled exactly, so no two constants share a value
	 * and a lookup from string back to field is never ambiguous. Code that compares strings sees
	 * only the text. Renaming a field without its string, or changing a string without its field,
	 * breaks that one-to-one match silently.
	 */
	public final static String AVT_VALUE_2365 = "AVT_VALUE_2365";
	public final static String AVT_VALUE_2366 = "AVT_VALUE_2366";
	public final static String AVT_VALUE_2367 = "AVT_VALUE_2367";
	public final static String AVT_VALUE_2368 = "AVT_VALUE_2368";
	public final static String AVT_VALUE_2369 = "AVT_VALUE_2369";
	public final static String AVT_VALUE_2370 = "AVT_VALUE_2370";
	public final static String AVT_VALUE_2371 = "AVT_VALUE_2371";
	public final static String AVT_VALUE_2372 = "AVT_VALUE_2372";
	public final static String AVT_VALUE_2373 = "AVT_VALUE_2373";
	public final static String AVT_VALUE_2374 = "AVT_VALUE_2374";
	public final static String AVT_VALUE_2375 = "AVT_VALUE_2375";
	public final static String AVT_VALUE_2376 = "AVT_VALUE_2376";
	public final static String AVT_VALUE_2377 = "AVT_VALUE_2377";
	public final static String AVT_VALUE_2378 = "AVT_VALUE_2378";
	public final static String AVT_VALUE_2379 = "AVT_VALUE_2379";
	public final static String AVT_VALUE_2380 = "AVT_VALUE_2380";
	public final static String AVT_VALUE_2381 = "AVT_VALUE_2381";
	public final static String AVT_VALUE_2382 = "AVT_VALUE_2382";
	public final static String AVT_VALUE_2383 = "AVT_VALUE_2383";
	public final static String AVT_VALUE_2384 = "AVT_VALUE_2384";
	public final static String AVT_VALUE_2385 = "AVT_VALUE_2385";
	public final static String AVT_VALUE_2386 = "AVT_VALUE_2386";
	public final static String AVT_VALUE_2387 = "AVT_VALUE_2387";
	public final static String AVT_VALUE_2388 = "AVT_VALUE_2388";
	public final static String AVT_VALUE_2389 = "AVT_VALUE_2389";
	public final static String AVT_VALUE_2390 = "AVT_VALUE_2390";
	public final static String AVT_VALUE_2391 = "AVT_VALUE_2391";
	public final static String AVT_VALUE_2392 = "AVT_VALUE_2392";
	public final static String AVT_VALUE_2393 = "AVT_VALUE_2393";
	public final static String AVT_VALUE_2394 = "AVT_VALUE_2394";
	public final static String AVT_VALUE_2395 = "AVT_VALUE_2395";
	public final static String AVT_VALUE_2396 = "AVT_VALUE_2396";
	public final static String AVT_VALUE_2397 = "AVT_VALUE_2397";
	public final static String AVT_VALUE_2398 = "AVT_VALUE_2398";
	public final static String AVT_VALUE_2399 = "AVT_VALUE_2399";
	public final static String AVT_VALUE_2400 = "AVT_VALUE_2400";
	public final static String AVT_VALUE_2401 = "AVT_VALUE_2401";
	public final static String AVT_VALUE_2402 = "AVT_VALUE_2402";
	public final static String AVT_VALUE_2403 = "AVT_VALUE_2403";
	public final static String AVT_VALUE_2404 = "AVT_VALUE_2404";
	public final static String AVT_VALUE_2405 = "AVT_VALUE_2405";
	public final static String AVT_VALUE_2406 = "AVT_VALUE_2406";
	public final static String AVT_VALUE_2407 = "AVT_VALUE_2407";
	public final static String AVT_VALUE_2408 = "AVT_VALUE_2408";
	public final static String AVT_VALUE_2409 = "AVT_VALUE_2409";
	public final static String AVT_VALUE_2410 = "AVT_VALUE_2410";
	public final static String AVT_VALUE_2411 = "AVT_VALUE_2411";
	public final static String AVT_VALUE_2412 = "AVT_VALUE_2412";
	public final static String AVT_VALUE_2413 = "AVT_VALUE_2413";
	public final static String AVT_VALUE_2414 = "AVT_VALUE_2414";
	public final static String AVT_VALUE_2415 = "AVT_VALUE_2415";
	public final static String AVT_VALUE_2416 = "AVT_VALUE_2416";
	public final static String AVT_VALUE_2417 = "AVT_VALUE_2417";
	public final static String AVT_VALUE_2418 = "AVT_VALUE_2418";
	public final static String AVT_VALUE_2419 = "AVT_VALUE_2419";
	public final static String AVT_VALUE_2420 = "AVT_VALUE_2420";
	public final static String AVT_VALUE_2421 = "AVT_VALUE_2421";
	public final static String AVT_VALUE_2422 = "AVT_VALUE_2422";
	public final static String AVT_VALUE_2423 = "AVT_VALUE_2423";
	public final static String AVT_VALUE_2424 = "AVT_VALUE_2424";
	public final static String AVT_VALUE_2425 = "AVT_VALUE_2425";
	public final static String AVT_VALUE_2426 = "AVT_VALUE_2426";
	public final static String AVT_VALUE_2427 = "AVT_VALUE_2427";
	public final static String AVT_VALUE_2428 = "AVT_VALUE_2428";
	public final static String AVT_VALUE_2429 = "AVT_VALUE_2429";
	public final static String AVT_VALUE_2430 = "AVT_VALUE_2430";
	public final static String AVT_VALUE_2431 = "AVT_VALUE_2431";
	public final static String AVT_VALUE_2432 = "AVT_VALUE_2432";
	public final static String AVT_VALUE_2433 = "AVT_VALUE_2433";
	public final static String AVT_VALUE_2434 = "AVT_VALUE_2434";
	public final static String AVT_VALUE_2435 = "AVT_VALUE_2435";
	public final static String AVT_VALUE_2436 = "AVT_VALUE_2436";
	public final static String AVT_VALUE_2437 = "AVT_VALUE_2437";
	public final static String AVT_VALUE_2438 = "AVT_VALUE_2438";
	public final static String AVT_VALUE_2439 = "AVT_VALUE_2439";
	public final static String AVT_VALUE_2440 = "AVT_VALUE_2440";
	public final static String AVT_VALUE_2441 = "AVT_VALUE_2441";
	public final static String AVT_VALUE_2442 = "AVT_VALUE_2442";
	public final static String AVT_VALUE_2443 = "AVT_VALUE_2443";
	public final static String AVT_VALUE_2444 = "AVT_VALUE_2444";
	public final static String AVT_VALUE_2445 = "AVT_VALUE_2445";
	public final static String AVT_VALUE_2446 = "AVT_VALUE_2446";
	public final static String AVT_VALUE_2447 = "AVT_VALUE_2447";
	public final static String AVT_VALUE_2448 = "AVT_VALUE_2448";
	public final static String AVT_VALUE_2449 = "AVT_VALUE_2449";
	public final static String AVT_VALUE_2450 = "AVT_VALUE_2450";
	public final static String AVT_VALUE_2451 = "AVT_VALUE_2451";
	public final static String AVT_VALUE_2452 = "AVT_VALUE_2452";
	public final static String AVT_VALUE_2453 = "AVT_VALUE_2453";
	public final static String AVT_VALUE_2454 = "AVT_VALUE_2454";
	public final static String AVT_VALUE_2455 = "AVT_VALUE_2455";
	public final static String AVT_VALUE_2456 = "AVT_VALUE_2456";
	public final static String AVT_VALUE_2457 = "AVT_VALUE_2457";
	public final static String AVT_VALUE_2458 = "AVT_VALUE_2458";
	public final static String AVT_VALUE_2459 = "AVT_VALUE_2459";
	public final static String AVT_VALUE_2460 = "AVT_VALUE_2460";
	public final static String AVT_VALUE_2461 = "AVT_VALUE_2461";
	public final static String AVT_VALUE_2462 = "AVT_VALUE_2462";
	public final static String AVT_VALUE_2463 = "AVT_VALUE_2463";
	public final static String AVT_VALUE_2464 = "AVT_VALUE_2464";
	public final static String AVT_VALUE_2465 = "AVT_VALUE_2465";
	public final static String AVT_VALUE_2466 = "AVT_VALUE_2466";
	public final static String AVT_VALUE_2467 = "AVT_VALUE_2467";
	public final static String AVT_VALUE_2468 = "AVT_VALUE_2468";
	public final static String AVT_VALUE_2469 = "AVT_VALUE_2469";
	public final static String AVT_VALUE_2470 = "AVT_VALUE_2470";
	public final static String AVT_VALUE_2471 = "AVT_VALUE_2471";
	public final static String AVT_VALUE_2472 = "AVT_VALUE_2472";
	public final static String AVT_VALUE_2473 = "AVT_VALUE_2473";
	public final static String AVT_VALUE_2474 = "AVT_VALUE_2474";
	public final static String AVT_VALUE_2475 = "AVT_VALUE_2475";
	public final static String AVT_VALUE_2476 = "AVT_VALUE_2476";
	public final static String AVT_VALUE_2477 = "AVT_VALUE_2477";
	public final static String AVT_VALUE_2478 = "AVT_VALUE_2478";
	public final static String AVT_VALUE_2479 = "AVT_VALUE_2479";
	public final static String AVT_VALUE_2480 = "AVT_VALUE_2480";
	public final static String AVT_VALUE_2481 = "AVT_VALUE_2481";
	public final static String AVT_VALUE_2482 = "AVT_VALUE_2482";
	public final static String AVT_VALUE_2483 = "AVT_VALUE_2483";
	public final static String AVT_VALUE_2484 = "AVT_VALUE_2484";
	public final static String AVT_VALUE_2485 = "AVT_VALUE_2485";
	public final static String AVT_VALUE_2486 = "AVT_VALUE_2486";
	public final static String AVT_VALUE_2487 = "AVT_VALUE_2487";
	public final static String AVT_VALUE_2488 = "AVT_VALUE_2488";
	public final static String AVT_VALUE_2489 = "AVT_VALUE_2489";
	public final static String AVT_VALUE_2490 = "AVT_VALUE_2490";
	public final static String AVT_VALUE_2491 = "AVT_VALUE_2491";
	public final static String AVT_VALUE_2492 = "AVT_VALUE_2492";
	public final static String AVT_VALUE_2493 = "AVT_VALUE_2493";
	public final static String AVT_VALUE_2494 = "AVT_VALUE_2494";
	public final static String AVT_VALUE_2495 = "AVT_VALUE_2495";
	public final static String AVT_VALUE_2496 = "AVT_VALUE_2496";
	public final static String AVT_VALUE_2497 = "AVT_VALUE_2497";
	public final static String AVT_VALUE_2498 = "AVT_VALUE_2498";
	public final static String AVT_VALUE_2499 = "AVT_VALUE_2499";
	public final static String AVT_VALUE_2500 = "AVT_VALUE_2500";
	public final static String AVT_VALUE_2501 = "AVT_VALUE_2501";
	public final static String AVT_VALUE_2502 = "AVT_VALUE_2502";
	public final static String AVT_VALUE_2503 = "AVT_VALUE_2503";
	public final static String AVT_VALUE_2504 = "AVT_VALUE_2504";
	public final static String AVT_VALUE_2505 = "AVT_VALUE_2505";
	public final static String AVT_VALUE_2506 = "AVT_VALUE_2506";
	public final static String AVT_VALUE_2507 = "AVT_VALUE_2507";
	public final static String AVT_VALUE_2508 = "AVT_VALUE_2508";
	public final static String AVT_VALUE_2509 = "AVT_VALUE_2509";
	public final static String AVT_VALUE_2510 = "AVT_VALUE_2510";
	public final static String AVT_VALUE_2511 = "AVT_VALUE_2511";
	public final static String AVT_VALUE_2512 = "AVT_VALUE_2512";
	public final static String AVT_VALUE_2513 = "AVT_VALUE_2513";
	public final static String AVT_VALUE_2514 = "AVT_VALUE_2514";
	public final static String AVT_VALUE_2515 = "AVT_VALUE_2515";
	public final static String AVT_VALUE_2516 = "AVT_VALUE_2516";
	public final static String AVT_VALUE_2517 = "AVT_VALUE_2517";
	public final static String AVT_VALUE_2518 = "AVT_VALUE_2518";
	public final static String AVT_VALUE_2519 = "AVT_VALUE_2519";
	public final static String AVT_VALUE_2520 = "AVT_VALUE_2520";
	public final static String AVT_VALUE_2521 = "AVT_VALUE_2521";
	public final static String AVT_VALUE_2522 = "AVT_VALUE_2522";
	public final static String AVT_VALUE_2523 = "AVT_VALUE_2523";
	public final static String AVT_VALUE_2524 = "AVT_VALUE_2524";
	public final static String AVT_VALUE_2525 = "AVT_VALUE_2525";
	public final static String AVT_VALUE_2526 = "AVT_VALUE_2526";
	public final static String AVT_VALUE_2527 = "AVT_VALUE_2527";
	public final static String AVT_VALUE_2528 = "AVT_VALUE_2528";
	public final static String AVT_VALUE_2529 = "AVT_VALUE_2529";
	public final static String AVT_VALUE_2530 = "AVT_VALUE_2530";
	public final static String AVT_VALUE_2531 = "AVT_VALUE_2531";
	public final static String AVT_VALUE_2532 = "AVT_VALUE_2532";
	public final static String AVT_VALUE_2533 = "AVT_VALUE_2533";
	public final static String AVT_VALUE_2534 = "AVT_VALUE_2534";
	public final static String AVT_VALUE_2535 = "AVT_VALUE_2535";
	public final static String AVT_VALUE_2536 = "AVT_VALUE_2536";
	public final static String AVT_VALUE_2537 = "AVT_VALUE_2537";
	public final static String AVT_VALUE_2538 = "AVT_VALUE_2538";
	public final static String AVT_VALUE_2539 = "AVT_VALUE_2539";
	public final static String AVT_VALUE_2540 = "AVT_VALUE_2540";
	public final static String AVT_VALUE_2541 = "AVT_VALUE_2541";
	public final static String AVT_VALUE_2542 = "AVT_VALUE_2542";
	public final static String AVT_VALUE_2543 = "AVT_VALUE_2543";
	public final static String AVT_VALUE_2544 = "AVT_VALUE_2544";
	public final static String AVT_VALUE_2545 = "AVT_VALUE_2545";
	public final static String AVT_VALUE_2546 = "AVT_VALUE_2546";
	public final static String AVT_VALUE_2547 = "AVT_VALUE_2547";
	public final static String AVT_VALUE_2548 = "AVT_VALUE_2548";
	public final static String AVT_VALUE_2549 = "AVT_VALUE_2549";
	public final static String AVT_VALUE_2550 = "AVT_VALUE_2550";
	public final static String AVT_VALUE_2551 = "AVT_VALUE_2551";
	public final static String AVT_VALUE_2552 = "AVT_VALUE_2552";
	public final static String AVT_VALUE_2553 = "AVT_VALUE_2553";
	public final static String AVT_VALUE_2554 = "AVT_VALUE_2554";
	public final static String AVT_VALUE_2555 = "AVT_VALUE_2555";
	public final static String AVT_VALUE_2556 = "AVT_VALUE_2556";
	public final static String AVT_VALUE_2557 = "AVT_VALUE_2557";
	public final static String AVT_VALUE_2558 = "AVT_VALUE_2558";
	public final static String AVT_VALUE_2559 = "AVT_VALUE_2559";
	public final static String AVT_VALUE_2560 = "AVT_VALUE_2560";
	public final static String AVT_VALUE_2561 = "AVT_VALUE_2561";
	public final static String AVT_VALUE_2562 = "AVT_VALUE_2562";
	public final static String AVT_VALUE_2563 = "AVT_VALUE_2563";
	public final static String AVT_VALUE_2564 = "AVT_VALUE_2564";
	public final static String AVT_VALUE_2565 = "AVT_VALUE_2565";
	public final static String AVT_VALUE_2566 = "AVT_VALUE_2566";
	public final static String AVT_VALUE_2567 = "AVT_VALUE_2567";
	public final static String AVT_VALUE_2568 = "AVT_VALUE_2568";
	public final static String AVT_VALUE_2569 = "AVT_VALUE_2569";
	public final static String AVT_VALUE_2570 = "AVT_VALUE_2570";
	public final static String AVT_VALUE_2571 = "AVT_VALUE_2571";
	public final static String AVT_VALUE_2572 = "AVT_VALUE_2572";
	public final static String AVT_VALUE_2573 = "AVT_VALUE_2573";
	public final static String AVT_VALUE_2574 = "AVT_VALUE_2574";
	public final static String AVT_VALUE_2575 = "AVT_VALUE_2575";
	public final static String AVT_VALUE_2576 = "AVT_VALUE_2576";
	public final static String AVT_VALUE_2577 = "AVT_VALUE_2577";
	public final static String AVT_VALUE_2578 = "AVT_VALUE_2578";
	public final static String AVT_VALUE_2579 = "AVT_VALUE_2579";
	public final static String AVT_VALUE_2580 = "AVT_VALUE_2580";
	public final static String AVT_VALUE_2581 = "AVT_VALUE_2581";
	public final static String AVT_VALUE_2582 = "AVT_VALUE_2582";
	public final static String AVT_VALUE_2583 = "AVT_VALUE_2583";
	public final static String AVT_VALUE_2584 = "AVT_VALUE_2584";
	public final static String AVT_VALUE_2585 = "AVT_VALUE_2585";
	public final static String AVT_VALUE_2586 = "AVT_VALUE_2586";
	public final static String AVT_VALUE_2587 = "AVT_VALUE_2587";
	public final static String AVT_VALUE_2588 = "AVT_VALUE_2588";
	public final static String AVT_VALUE_2589 = "AVT_VALUE_2589";
	public final static String AVT_VALUE_2590 = "AVT_VALUE_2590";
	public final static String AVT_VALUE_2591 = "AVT_VALUE_2591";
	public final static String AVT_VALUE_2592 = "AVT_VALUE_2592";
	public final static String AVT_VALUE_2593 = "AVT_VALUE_2593";
	public final static String AVT_VALUE_2594 = "AVT_VALUE_2594";
	public final static String AVT_VALUE_2595 = "AVT_VALUE_2595";
	public final static String AVT_VALUE_2596 = "AVT_VALUE_2596";
	public final static String AVT_VALUE_2597 = "AVT_VALUE_2597";
	public final static String AVT_VALUE_2598 = "AVT_VALUE_2598";
	public final static String AVT_VALUE_2599 = "AVT_VALUE_2599";
	public final static String AVT_VALUE_2600 = "AVT_VALUE_2600";
	public final static String AVT_VALUE_2601 = "AVT_VALUE_2601";
	public final static String AVT_VALUE_2602 = "AVT_VALUE_2602";
	public final static String AVT_VALUE_2603 = "AVT_VALUE_2603";
	public final static String AVT_VALUE_2604 = "AVT_VALUE_2604";
	public final static String AVT_VALUE_2605 = "AVT_VALUE_2605";
	public final static String AVT_VALUE_2606 = "AVT_VALUE_2606";
	public final static String AVT_VALUE_2607 = "AVT_VALUE_2607";
	public final static String AVT_VALUE_2608 = "AVT_VALUE_2608";
	public final static String AVT_VALUE_2609 = "AVT_VALUE_2609";
	public final static String AVT_VALUE_2610 = "AVT_VALUE_2610";
	public final static String AVT_VALUE_2611 = "AVT_VALUE_2611";
	public final static String AVT_VALUE_2612 = "AVT_VALUE_2612";
	public final static String AVT_VALUE_2613 = "AVT_VALUE_2613";
	public final static String AVT_VALUE_2614 = "AVT_VALUE_2614";
	public final static String AVT_VALUE_2615 = "AVT_VALUE_2615";
	public final static String AVT_VALUE_2616 = "AVT_VALUE_2616";
	public final static String AVT_VALUE_2617 = "AVT_VALUE_2617";
	public final static String AVT_VALUE_2618 = "AVT_VALUE_2618";
	public final static String AVT_VALUE_2619 = "AVT_VALUE_2619";
	public final static String AVT_VALUE_2620 = "AVT_VALUE_2620";
	public final static String AVT_VALUE_2621 = "AVT_VALUE_2621";
	public final static String AVT_VALUE_2622 = "AVT_VALUE_2622";
	public final static String AVT_VALUE_2623 = "AVT_VALUE_2623";
	public final static String AVT_VALUE_2624 = "AVT_VALUE_2624";
	public final static String AVT_VALUE_2625 = "AVT_VALUE_2625";
	public final static String AVT_VALUE_2626 = "AVT_VALUE_2626";
	public final static String AVT_VALUE_2627 = "AVT_VALUE_2627";
	public final static String AVT_VALUE_2628 = "AVT_VALUE_2628";
	public final static String AVT_VALUE_2629 = "AVT_VALUE_2629";
	public final static String AVT_VALUE_2630 = "AVT_VALUE_2630";
	public final static String AVT_VALUE_2631 = "AVT_VALUE_2631";
	public final static String AVT_VALUE_2632 = "AVT_VALUE_2632";
	public final static String AVT_VALUE_2633 = "AVT_VALUE_2633";
	public final static String AVT_VALUE_2634 = "AVT_VALUE_2634";
	public final static String AVT_VALUE_2635 = "AVT_VALUE_2635";
	public final static String AVT_VALUE_2636 = "AVT_VALUE_2636";
	public final static String AVT_VALUE_2637 = "AVT_VALUE_2637";
	public final static String AVT_VALUE_2638 = "AVT_VALUE_2638";
	public final static String AVT_VALUE_2639 = "AVT_VALUE_2639";
	public final static String AVT_VALUE_2640 = "AVT_VALUE_2640";
	public final static String AVT_VALUE_2641 = "AVT_VALUE_2641";
	public final static String AVT_VALUE_2642 = "AVT_VALUE_2642";
	public final static String AVT_VALUE_2643 = "AVT_VALUE_2643";
	public final static String AVT_VALUE_2644 = "AVT_VALUE_2644";
	public final static String AVT_VALUE_2645 = "AVT_VALUE_2645";
	public final static String AVT_VALUE_2646 = "AVT_VALUE_2646";
	public final static String AVT_VALUE_2647 = "AVT_VALUE_2647";
	public final static String AVT_VALUE_2648 = "AVT_VALUE_2648";
	public final static String AVT_VALUE_2649 = "AVT_VALUE_2649";
	/**
	 * The numbered run ends at 2650. Nothing in this file depends on the run being unbroken, but
	 * the one-to-one match between name and value must still hold for any entry added here.
	 */
	public final static String AVT_VALUE_2650 = "AVT_VALUE_2650";

	/**
	 * The six representation names share only the prefix AVT_SAP_BW_REPRES_. No array or enum
	 * groups them, so code that needs all six must list each one itself and be kept in step with
	 * this block.
	 */
	public final static String AVT_SAP_BW_REPRES_NO_DISPLAY = "AVT_SAP_BW_REPRES_NO_DISPLAY";
	public final static String AVT_SAP_BW_REPRES_KEY_AND_TEXT = "AVT_SAP_BW_REPRES_KEY_AND_TEXT";
	public final static String AVT_SAP_BW_REPRES_TEXT = "AVT_SAP_BW_REPRES_TEXT";
	public final static String AVT_SAP_BW_REPRES_KEY = "AVT_SAP_BW_REPRES_KEY";
	public final static String AVT_SAP_BW_REPRES_LONG_TEXT = "AVT_SAP_BW_REPRES_LONG_TEXT";
	public final static String AVT_SAP_BW_REPRES_MEDIUM_TEXT = "AVT_SAP_BW_REPRES_MEDIUM_TEXT";

	/**
	 * The first two names use the prefix AVT_SAP_BW_BEX_DESC_ and the last four use
	 * AVT_SAP_BW_BEX_SELECT_. As with the representation names, only the prefix marks which group
	 * a constant belongs to.
	 */
	public final static String AVT_SAP_BW_BEX_DESC_SHORT = "AVT_SAP_BW_BEX_DESC_SHORT";
	public final static String AVT_SAP_BW_BEX_DESC_LONG = "AVT_SAP_BW_BEX_DESC_LONG";
	/**
	 * The four selection names are distinct strings, so a string-keyed switch or map over them has
	 * no overlapping cases. A fifth name added here must keep a text that no other constant uses.
	 */
	public final static String AVT_SAP_BW_BEX_SELECT_NO_RESTRICTION = "AVT_SAP_BW_BEX_SELECT_NO_RESTRICTION";
	public final static String AVT_SAP_BW_BEX_SELECT_UNIQUE = "AVT_SAP_BW_BEX_SELECT_UNIQUE";
	public final static String AVT_SAP_BW_BEX_SELECT_MASTER_DATA = "AVT_SAP_BW_BEX_SELECT_MASTER_DATA";
	public final static String AVT_SAP_BW_BEX_SELECT_INFO_PROVIDER = "AVT_SAP_BW_BEX_SELECT_INFO_PROVIDER";
}
