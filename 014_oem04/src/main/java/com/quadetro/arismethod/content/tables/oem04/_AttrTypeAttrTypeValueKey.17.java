package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;

/**
 * Holds the attribute type value key table as one fixed-size array whose slots are written one by
 * one with literal arguments.
 */
public final class _AttrTypeAttrTypeValueKey {

	/**
	 * Sized for 7238 slots, so indices run from 0 to 7237. A slot that is never assigned reads as
	 * null.
	 */
	protected static final AttrTypeAttrTypeValueKey[] aAttrTypeAttrTypeValueKey = new AttrTypeAttrTypeValueKey[7238];

	// Fills entries 5799 to 5898 of the attribute type value key table.
	static private void static_load_method_59(){
		// In every row the first argument is the slot index plus one, so slot 5799 holds 5800 and
		// slot 5898 holds 5899. Moving a line to another slot without also changing that number
		// breaks the match between slot and first argument.
		aAttrTypeAttrTypeValueKey[5799]=new AttrTypeAttrTypeValueKey(5800,2841,3938,0,0);
		aAttrTypeAttrTypeValueKey[5800]=new AttrTypeAttrTypeValueKey(5801,2841,3939,0,0);
		aAttrTypeAttrTypeValueKey[5801]=new AttrTypeAttrTypeValueKey(5802,2246,4719,0,0);
		aAttrTypeAttrTypeValueKey[5802]=new AttrTypeAttrTypeValueKey(5803,2246,4720,0,0);
		aAttrTypeAttrTypeValueKey[5803]=new AttrTypeAttrTypeValueKey(5804,2246,4721,0,0);
		aAttrTypeAttrTypeValueKey[5804]=new AttrTypeAttrTypeValueKey(5805,2246,4722,0,0);
		aAttrTypeAttrTypeValueKey[5805]=new AttrTypeAttrTypeValueKey(5806,2246,4723,0,0);
		aAttrTypeAttrTypeValueKey[5806]=new AttrTypeAttrTypeValueKey(5807,2246,4724,0,0);
		// The same third argument appears under different second arguments: 3938 and 3939 appear
		// with 2841, 3094 and 3095. Within this block, no pair of second and third arguments
		// repeats.
		aAttrTypeAttrTypeValueKey[5807]=new AttrTypeAttrTypeValueKey(5808,3094,3938,0,0);
		aAttrTypeAttrTypeValueKey[5808]=new AttrTypeAttrTypeValueKey(5809,3094,3939,0,0);
		aAttrTypeAttrTypeValueKey[5809]=new AttrTypeAttrTypeValueKey(5810,3095,3938,0,0);
		aAttrTypeAttrTypeValueKey[5810]=new AttrTypeAttrTypeValueKey(5811,3095,3939,0,0);
		aAttrTypeAttrTypeValueKey[5811]=new AttrTypeAttrTypeValueKey(5812,3096,4725,0,0);
		aAttrTypeAttrTypeValueKey[5812]=new AttrTypeAttrTypeValueKey(5813,3096,4726,0,0);
		aAttrTypeAttrTypeValueKey[5813]=new AttrTypeAttrTypeValueKey(5814,3099,4725,0,0);
		aAttrTypeAttrTypeValueKey[5814]=new AttrTypeAttrTypeValueKey(5815,3099,4726,0,0);
		// These two rows are the only ones here with nonzero fourth and fifth arguments and
		// single-digit third arguments. Keep them as written rather than bringing them in line
		// with the 0,0 rows around them.
		aAttrTypeAttrTypeValueKey[5815]=new AttrTypeAttrTypeValueKey(5816,3103,4,780,100);
		aAttrTypeAttrTypeValueKey[5816]=new AttrTypeAttrTypeValueKey(5817,3103,5,1054,100);
		aAttrTypeAttrTypeValueKey[5817]=new AttrTypeAttrTypeValueKey(5818,673,4731,0,0);
		aAttrTypeAttrTypeValueKey[5818]=new AttrTypeAttrTypeValueKey(5819,673,4732,0,0);
		aAttrTypeAttrTypeValueKey[5819]=new AttrTypeAttrTypeValueKey(5820,673,4733,0,0);
		aAttrTypeAttrTypeValueKey[5820]=new AttrTypeAttrTypeValueKey(5821,673,4734,0,0);
		aAttrTypeAttrTypeValueKey[5821]=new AttrTypeAttrTypeValueKey(5822,673,4735,0,0);
		aAttrTypeAttrTypeValueKey[5822]=new AttrTypeAttrTypeValueKey(5823,2246,1428,0,0);
		aAttrTypeAttrTypeValueKey[5823]=new AttrTypeAttrTypeValueKey(5824,2246,1429,0,0);
		aAttrTypeAttrTypeValueKey[5824]=new AttrTypeAttrTypeValueKey(5825,3129,4740,0,0);
		aAttrTypeAttrTypeValueKey[5825]=new AttrTypeAttrTypeValueKey(5826,3129,4741,0,0);
		aAttrTypeAttrTypeValueKey[5826]=new AttrTypeAttrTypeValueKey(5827,3129,4742,0,0);
		aAttrTypeAttrTypeValueKey[5827]=new AttrTypeAttrTypeValueKey(5828,3129,4743,0,0);
		aAttrTypeAttrTypeValueKey[5828]=new AttrTypeAttrTypeValueKey(5829,3129,4744,0,0);
		aAttrTypeAttrTypeValueKey[5829]=new AttrTypeAttrTypeValueKey(5830,3129,4745,0,0);
		aAttrTypeAttrTypeValueKey[5830]=new AttrTypeAttrTypeValueKey(5831,3129,4746,0,0);
		// Within a second-argument group the third arguments are not sorted; here 5547 comes
		// before 4747 to 4752. The first argument follows the slot, not the value, so sorting
		// these lines would renumber the entries.
		aAttrTypeAttrTypeValueKey[5831]=new AttrTypeAttrTypeValueKey(5832,3130,5547,0,0);
		aAttrTypeAttrTypeValueKey[5832]=new AttrTypeAttrTypeValueKey(5833,3130,4747,0,0);
		aAttrTypeAttrTypeValueKey[5833]=new AttrTypeAttrTypeValueKey(5834,3130,4748,0,0);
		aAttrTypeAttrTypeValueKey[5834]=new AttrTypeAttrTypeValueKey(5835,3130,4749,0,0);
		aAttrTypeAttrTypeValueKey[5835]=new AttrTypeAttrTypeValueKey(5836,3130,4750,0,0);
		aAttrTypeAttrTypeValueKey[5836]=new AttrTypeAttrTypeValueKey(5837,3130,4751,0,0);
		aAttrTypeAttrTypeValueKey[5837]=new AttrTypeAttrTypeValueKey(5838,3130,4752,0,0);
		aAttrTypeAttrTypeValueKey[5838]=new AttrTypeAttrTypeValueKey(5839,3131,5547,0,0);
		aAttrTypeAttrTypeValueKey[5839]=new AttrTypeAttrTypeValueKey(5840,3131,4747,0,0);
		aAttrTypeAttrTypeValueKey[5840]=new AttrTypeAttrTypeValueKey(5841,3131,4748,0,0);
		aAttrTypeAttrTypeValueKey[5841]=new AttrTypeAttrTypeValueKey(5842,3131,4749,0,0);
		aAttrTypeAttrTypeValueKey[5842]=new AttrTypeAttrTypeValueKey(5843,3131,4750,0,0);
		aAttrTypeAttrTypeValueKey[5843]=new AttrTypeAttrTypeValueKey(5844,3131,4751,0,0);
		aAttrTypeAttrTypeValueKey[5844]=new AttrTypeAttrTypeValueKey(5845,3131,4752,0,0);
		aAttrTypeAttrTypeValueKey[5845]=new AttrTypeAttrTypeValueKey(5846,3132,4754,0,0);
		aAttrTypeAttrTypeValueKey[5846]=new AttrTypeAttrTypeValueKey(5847,3132,4755,0,0);
		aAttrTypeAttrTypeValueKey[5847]=new AttrTypeAttrTypeValueKey(5848,3132,4756,0,0);
		aAttrTypeAttrTypeValueKey[5848]=new AttrTypeAttrTypeValueKey(5849,3132,4757,0,0);
		aAttrTypeAttrTypeValueKey[5849]=new AttrTypeAttrTypeValueKey(5850,3132,4758,0,0);
		aAttrTypeAttrTypeValueKey[5850]=new AttrTypeAttrTypeValueKey(5851,3133,4759,0,0);
		aAttrTypeAttrTypeValueKey[5851]=new AttrTypeAttrTypeValueKey(5852,3133,4760,0,0);
		aAttrTypeAttrTypeValueKey[5852]=new AttrTypeAttrTypeValueKey(5853,3133,4761,0,0);
		aAttrTypeAttrTypeValueKey[5853]=new AttrTypeAttrTypeValueKey(5854,3133,4762,0,0);
		aAttrTypeAttrTypeValueKey[5854]=new AttrTypeAttrTypeValueKey(5855,3133,4763,0,0);
		aAttrTypeAttrTypeValueKey[5855]=new AttrTypeAttrTypeValueKey(5856,3134,4764,0,0);
		aAttrTypeAttrTypeValueKey[5856]=new AttrTypeAttrTypeValueKey(5857,3134,4765,0,0);
		aAttrTypeAttrTypeValueKey[5857]=new AttrTypeAttrTypeValueKey(5858,3134,4766,0,0);
		aAttrTypeAttrTypeValueKey[5858]=new AttrTypeAttrTypeValueKey(5859,3134,4767,0,0);
		aAttrTypeAttrTypeValueKey[5859]=new AttrTypeAttrTypeValueKey(5860,3134,4768,0,0);
		aAttrTypeAttrTypeValueKey[5860]=new AttrTypeAttrTypeValueKey(5861,3136,4769,0,0);
		aAttrTypeAttrTypeValueKey[5861]=new AttrTypeAttrTypeValueKey(5862,3136,4770,0,0);
		aAttrTypeAttrTypeValueKey[5862]=new AttrTypeAttrTypeValueKey(5863,3136,4771,0,0);
		aAttrTypeAttrTypeValueKey[5863]=new AttrTypeAttrTypeValueKey(5864,3137,4772,0,0);
		aAttrTypeAttrTypeValueKey[5864]=new AttrTypeAttrTypeValueKey(5865,3137,4773,0,0);
		aAttrTypeAttrTypeValueKey[5865]=new AttrTypeAttrTypeValueKey(5866,3137,4774,0,0);
		aAttrTypeAttrTypeValueKey[5866]=new AttrTypeAttrTypeValueKey(5867,3137,4775,0,0);
		aAttrTypeAttrTypeValueKey[5867]=new AttrTypeAttrTypeValueKey(5868,3137,4776,0,0);
		aAttrTypeAttrTypeValueKey[5868]=new AttrTypeAttrTypeValueKey(5869,3137,4777,0,0);
		aAttrTypeAttrTypeValueKey[5869]=new AttrTypeAttrTypeValueKey(5870,3137,4778,0,0);
		aAttrTypeAttrTypeValueKey[5870]=new AttrTypeAttrTypeValueKey(5871,3137,4779,0,0);
		aAttrTypeAttrTypeValueKey[5871]=new AttrTypeAttrTypeValueKey(5872,3137,4780,0,0);
		aAttrTypeAttrTypeValueKey[5872]=new AttrTypeAttrTypeValueKey(5873,3160,4781,0,0);
		aAttrTypeAttrTypeValueKey[5873]=new AttrTypeAttrTypeValueKey(5874,3160,4782,0,0);
		aAttrTypeAttrTypeValueKey[5874]=new AttrTypeAttrTypeValueKey(5875,3167,4783,0,0);
		aAttrTypeAttrTypeValueKey[5875]=new AttrTypeAttrTypeValueKey(5876,3167,4784,0,0);
		aAttrTypeAttrTypeValueKey[5876]=new AttrTypeAttrTypeValueKey(5877,3167,4785,0,0);
		aAttrTypeAttrTypeValueKey[5877]=new AttrTypeAttrTypeValueKey(5878,3167,4786,0,0);
		aAttrTypeAttrTypeValueKey[5878]=new AttrTypeAttrTypeValueKey(5879,3167,4787,0,0);
		aAttrTypeAttrTypeValueKey[5879]=new AttrTypeAttrTypeValueKey(5880,3167,4788,0,0);
		aAttrTypeAttrTypeValueKey[5880]=new AttrTypeAttrTypeValueKey(5881,3167,4789,0,0);
		aAttrTypeAttrTypeValueKey[5881]=new AttrTypeAttrTypeValueKey(5882,3167,4790,0,0);
		// The third arguments in the 3167 group are out of sequence: 4805 sits between 4790 and
		// 4793, and 4792 appears near the end. Reordering these lines would shift which first
		// argument each value gets.
		aAttrTypeAttrTypeValueKey[5882]=new AttrTypeAttrTypeValueKey(5883,3167,4805,0,0);
		aAttrTypeAttrTypeValueKey[5883]=new AttrTypeAttrTypeValueKey(5884,3167,4793,0,0);
		aAttrTypeAttrTypeValueKey[5884]=new AttrTypeAttrTypeValueKey(5885,3167,4791,0,0);
		aAttrTypeAttrTypeValueKey[5885]=new AttrTypeAttrTypeValueKey(5886,3167,4794,0,0);
		aAttrTypeAttrTypeValueKey[5886]=new AttrTypeAttrTypeValueKey(5887,3167,4795,0,0);
		aAttrTypeAttrTypeValueKey[5887]=new AttrTypeAttrTypeValueKey(5888,3167,4796,0,0);
		aAttrTypeAttrTypeValueKey[5888]=new AttrTypeAttrTypeValueKey(5889,3167,4797,0,0);
		aAttrTypeAttrTypeValueKey[5889]=new AttrTypeAttrTypeValueKey(5890,3167,4798,0,0);
		aAttrTypeAttrTypeValueKey[5890]=new AttrTypeAttrTypeValueKey(5891,3167,4799,0,0);
		aAttrTypeAttrTypeValueKey[5891]=new AttrTypeAttrTypeValueKey(5892,3167,4800,0,0);
		aAttrTypeAttrTypeValueKey[5892]=new AttrTypeAttrTypeValueKey(5893,3167,4801,0,0);
		aAttrTypeAttrTypeValueKey[5893]=new AttrTypeAttrTypeValueKey(5894,3167,4802,0,0);
		aAttrTypeAttrTypeValueKey[5894]=new AttrTypeAttrTypeValueKey(5895,3167,4803,0,0);
		aAttrTypeAttrTypeValueKey[5895]=new AttrTypeAttrTypeValueKey(5896,3167,4792,0,0);
		aAttrTypeAttrTypeValueKey[5896]=new AttrTypeAttrTypeValueKey(5897,3167,4804,0,0);
		aAttrTypeAttrTypeValueKey[5897]=new AttrTypeAttrTypeValueKey(5898,3168,4806,0,0);
		aAttrTypeAttrTypeValueKey[5898]=new AttrTypeAttrTypeValueKey(5899,3168,4807,0,0);
	}

}
