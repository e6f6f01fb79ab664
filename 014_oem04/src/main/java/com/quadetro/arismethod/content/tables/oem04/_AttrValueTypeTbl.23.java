package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

/**
 * Shared table of attribute value types, filled slice by slice from
 * static loader methods, one entry per index.
 */
public final class _AttrValueTypeTbl
{
  /**
   * Array length 5680 allows indices 0 to 5679. The index is the slot position, which differs from
   * the id passed as first argument. Final fixes only the array reference, so any slot can still
   * be reassigned, and a slot nobody writes stays null. Protected in a final class amounts to
   * package access, since no subclass can exist.
   */
  protected static final AttrValueTypeTbl []  aAttrValueTypeTbl =  new AttrValueTypeTbl[5680];


/**
 * Writes the 100 consecutive slots 5299 to 5398, each exactly once. No statement reads the table,
 * so their order does not matter. A repeated index would silently overwrite the earlier entry, the
 * later one winning. An index above 5679 throws ArrayIndexOutOfBoundsException during loading.
 */
static private void static_load_method_54() {
// At the start of this slice the id equals index plus 181, e.g. 5299 + 181 = 5480. The key string
// repeats the same id, so change both together. The third and fourth arguments are 0 in every
// entry of this slice.
aAttrValueTypeTbl [5299]=new  AttrValueTypeTbl(5480,"ID_AttrValueTypeTbl_5480.TRM",0,0,"AVT_VALUE_4073");
aAttrValueTypeTbl [5300]=new  AttrValueTypeTbl(5481,"ID_AttrValueTypeTbl_5481.TRM",0,0,"AVT_VALUE_4074");
aAttrValueTypeTbl [5301]=new  AttrValueTypeTbl(5482,"ID_AttrValueTypeTbl_5482.TRM",0,0,"AVT_VALUE_4075");
aAttrValueTypeTbl [5302]=new  AttrValueTypeTbl(5483,"ID_AttrValueTypeTbl_5483.TRM",0,0,"AVT_VALUE_4076");
aAttrValueTypeTbl [5303]=new  AttrValueTypeTbl(5484,"ID_AttrValueTypeTbl_5484.TRM",0,0,"AVT_VALUE_4077");
aAttrValueTypeTbl [5304]=new  AttrValueTypeTbl(5485,"ID_AttrValueTypeTbl_5485.TRM",0,0,"AVT_VALUE_4078");
aAttrValueTypeTbl [5305]=new  AttrValueTypeTbl(5486,"ID_AttrValueTypeTbl_5486.TRM",0,0,"AVT_VALUE_4079");
aAttrValueTypeTbl [5306]=new  AttrValueTypeTbl(5487,"ID_AttrValueTypeTbl_5487.TRM",0,0,"AVT_VALUE_4080");
aAttrValueTypeTbl [5307]=new  AttrValueTypeTbl(5488,"ID_AttrValueTypeTbl_5488.TRM",0,0,"AVT_VALUE_4081");
aAttrValueTypeTbl [5308]=new  AttrValueTypeTbl(5489,"ID_AttrValueTypeTbl_5489.TRM",0,0,"AVT_VALUE_4082");
aAttrValueTypeTbl [5309]=new  AttrValueTypeTbl(5490,"ID_AttrValueTypeTbl_5490.TRM",0,0,"AVT_VALUE_4083");
aAttrValueTypeTbl [5310]=new  AttrValueTypeTbl(5491,"ID_AttrValueTypeTbl_5491.TRM",0,0,"AVT_VALUE_4084");
aAttrValueTypeTbl [5311]=new  AttrValueTypeTbl(5492,"ID_AttrValueTypeTbl_5492.TRM",0,0,"AVT_VALUE_4085");
aAttrValueTypeTbl [5312]=new  AttrValueTypeTbl(5493,"ID_AttrValueTypeTbl_5493.TRM",0,0,"AVT_VALUE_4086");
aAttrValueTypeTbl [5313]=new  AttrValueTypeTbl(5494,"ID_AttrValueTypeTbl_5494.TRM",0,0,"AVT_VALUE_4087");
aAttrValueTypeTbl [5314]=new  AttrValueTypeTbl(5495,"ID_AttrValueTypeTbl_5495.TRM",0,0,"AVT_VALUE_4088");
aAttrValueTypeTbl [5315]=new  AttrValueTypeTbl(5496,"ID_AttrValueTypeTbl_5496.TRM",0,0,"AVT_VALUE_4089");
aAttrValueTypeTbl [5316]=new  AttrValueTypeTbl(5497,"ID_AttrValueTypeTbl_5497.TRM",0,0,"AVT_VALUE_4090");
aAttrValueTypeTbl [5317]=new  AttrValueTypeTbl(5498,"ID_AttrValueTypeTbl_5498.TRM",0,0,"AVT_VALUE_4091");
aAttrValueTypeTbl [5318]=new  AttrValueTypeTbl(5499,"ID_AttrValueTypeTbl_5499.TRM",0,0,"AVT_VALUE_4092");
aAttrValueTypeTbl [5319]=new  AttrValueTypeTbl(5500,"ID_AttrValueTypeTbl_5500.TRM",0,0,"AVT_VALUE_4093");
aAttrValueTypeTbl [5320]=new  AttrValueTypeTbl(5501,"ID_AttrValueTypeTbl_5501.TRM",0,0,"AVT_VALUE_4094");
aAttrValueTypeTbl [5321]=new  AttrValueTypeTbl(5502,"ID_AttrValueTypeTbl_5502.TRM",0,0,"AVT_VALUE_4095");
aAttrValueTypeTbl [5322]=new  AttrValueTypeTbl(5503,"ID_AttrValueTypeTbl_5503.TRM",0,0,"AVT_VALUE_4096");
aAttrValueTypeTbl [5323]=new  AttrValueTypeTbl(5504,"ID_AttrValueTypeTbl_5504.TRM",0,0,"AVT_VALUE_4097");
aAttrValueTypeTbl [5324]=new  AttrValueTypeTbl(5505,"ID_AttrValueTypeTbl_5505.TRM",0,0,"AVT_VALUE_4098");
aAttrValueTypeTbl [5325]=new  AttrValueTypeTbl(5506,"ID_AttrValueTypeTbl_5506.TRM",0,0,"AVT_VALUE_4099");
aAttrValueTypeTbl [5326]=new  AttrValueTypeTbl(5507,"ID_AttrValueTypeTbl_5507.TRM",0,0,"AVT_VALUE_4100");
aAttrValueTypeTbl [5327]=new  AttrValueTypeTbl(5508,"ID_AttrValueTypeTbl_5508.TRM",0,0,"AVT_VALUE_4101");
aAttrValueTypeTbl [5328]=new  AttrValueTypeTbl(5509,"ID_AttrValueTypeTbl_5509.TRM",0,0,"AVT_VALUE_4102");
aAttrValueTypeTbl [5329]=new  AttrValueTypeTbl(5510,"ID_AttrValueTypeTbl_5510.TRM",0,0,"AVT_VALUE_4103");
aAttrValueTypeTbl [5330]=new  AttrValueTypeTbl(5511,"ID_AttrValueTypeTbl_5511.TRM",0,0,"AVT_VALUE_4104");
aAttrValueTypeTbl [5331]=new  AttrValueTypeTbl(5512,"ID_AttrValueTypeTbl_5512.TRM",0,0,"AVT_VALUE_4105");
aAttrValueTypeTbl [5332]=new  AttrValueTypeTbl(5513,"ID_AttrValueTypeTbl_5513.TRM",0,0,"AVT_VALUE_4106");
aAttrValueTypeTbl [5333]=new  AttrValueTypeTbl(5514,"ID_AttrValueTypeTbl_5514.TRM",0,0,"AVT_VALUE_4107");
aAttrValueTypeTbl [5334]=new  AttrValueTypeTbl(5515,"ID_AttrValueTypeTbl_5515.TRM",0,0,"AVT_VALUE_4108");
aAttrValueTypeTbl [5335]=new  AttrValueTypeTbl(5516,"ID_AttrValueTypeTbl_5516.TRM",0,0,"AVT_VALUE_4109");
aAttrValueTypeTbl [5336]=new  AttrValueTypeTbl(5517,"ID_AttrValueTypeTbl_5517.TRM",0,0,"AVT_VALUE_4110");
aAttrValueTypeTbl [5337]=new  AttrValueTypeTbl(5518,"ID_AttrValueTypeTbl_5518.TRM",0,0,"AVT_VALUE_4111");
// The numbered AVT_VALUE_ run (4073 to 4111, 39 entries) ends on the previous line; from here each
// entry has its own name.
aAttrValueTypeTbl [5338]=new  AttrValueTypeTbl(5519,"ID_AttrValueTypeTbl_5519.TRM",0,0,"AVT_REPRESENTED_BY_EMPTY");
aAttrValueTypeTbl [5339]=new  AttrValueTypeTbl(5520,"ID_AttrValueTypeTbl_5520.TRM",0,0,"AVT_REPRESENTED_BY_ABSTR_ACT");
aAttrValueTypeTbl [5340]=new  AttrValueTypeTbl(5521,"ID_AttrValueTypeTbl_5521.TRM",0,0,"AVT_REPRESENTED_BY_INVOKE");
aAttrValueTypeTbl [5341]=new  AttrValueTypeTbl(5522,"ID_AttrValueTypeTbl_5522.TRM",0,0,"AVT_REPRESENTED_BY_RECEIVE");
aAttrValueTypeTbl [5342]=new  AttrValueTypeTbl(5523,"ID_AttrValueTypeTbl_5523.TRM",0,0,"AVT_RECEIVER");
aAttrValueTypeTbl [5343]=new  AttrValueTypeTbl(5524,"ID_AttrValueTypeTbl_5524.TRM",0,0,"AVT_CARBON_COPY");
aAttrValueTypeTbl [5344]=new  AttrValueTypeTbl(5525,"ID_AttrValueTypeTbl_5525.TRM",0,0,"AVT_BLIND_CC");
aAttrValueTypeTbl [5345]=new  AttrValueTypeTbl(5526,"ID_AttrValueTypeTbl_5526.TRM",0,0,"AVT_REPLY_TO");
aAttrValueTypeTbl [5346]=new  AttrValueTypeTbl(5527,"ID_AttrValueTypeTbl_5527.TRM",0,0,"AVT_PRIO_1");
aAttrValueTypeTbl [5347]=new  AttrValueTypeTbl(5528,"ID_AttrValueTypeTbl_5528.TRM",0,0,"AVT_PRIO_2");
aAttrValueTypeTbl [5348]=new  AttrValueTypeTbl(5529,"ID_AttrValueTypeTbl_5529.TRM",0,0,"AVT_PRIO_3");
aAttrValueTypeTbl [5349]=new  AttrValueTypeTbl(5530,"ID_AttrValueTypeTbl_5530.TRM",0,0,"AVT_PRIO_4");
aAttrValueTypeTbl [5350]=new  AttrValueTypeTbl(5531,"ID_AttrValueTypeTbl_5531.TRM",0,0,"AVT_GROUP_VOTE");
aAttrValueTypeTbl [5351]=new  AttrValueTypeTbl(5532,"ID_AttrValueTypeTbl_5532.TRM",0,0,"AVT_SINGLE_APPROVER");
// Ids 5533 and 5534 are skipped, so the offset grows to 183 (5352 + 183 = 5535). A slot cannot be
// computed from an id with one fixed offset; the mapping has to come from the table itself.
aAttrValueTypeTbl [5352]=new  AttrValueTypeTbl(5535,"ID_AttrValueTypeTbl_5535.TRM",0,0,"AVT_CHANNEL_EMAIL");
aAttrValueTypeTbl [5353]=new  AttrValueTypeTbl(5536,"ID_AttrValueTypeTbl_5536.TRM",0,0,"AVT_CHANNEL_FAX");
aAttrValueTypeTbl [5354]=new  AttrValueTypeTbl(5537,"ID_AttrValueTypeTbl_5537.TRM",0,0,"AVT_CHANNEL_PAGER");
aAttrValueTypeTbl [5355]=new  AttrValueTypeTbl(5538,"ID_AttrValueTypeTbl_5538.TRM",0,0,"AVT_CHANNEL_SMS");
aAttrValueTypeTbl [5356]=new  AttrValueTypeTbl(5539,"ID_AttrValueTypeTbl_5539.TRM",0,0,"AVT_CHANNEL_VOICE");
aAttrValueTypeTbl [5357]=new  AttrValueTypeTbl(5540,"ID_AttrValueTypeTbl_5540.TRM",0,0,"AVT_WATCH_FALSE");
aAttrValueTypeTbl [5358]=new  AttrValueTypeTbl(5541,"ID_AttrValueTypeTbl_5541.TRM",0,0,"AVT_WATCH_TRUE");
aAttrValueTypeTbl [5359]=new  AttrValueTypeTbl(5542,"ID_AttrValueTypeTbl_5542.TRM",0,0,"AVT_WHEN_START");
aAttrValueTypeTbl [5360]=new  AttrValueTypeTbl(5543,"ID_AttrValueTypeTbl_5543.TRM",0,0,"AVT_WHEN_COMPLETE");
aAttrValueTypeTbl [5361]=new  AttrValueTypeTbl(5544,"ID_AttrValueTypeTbl_5544.TRM",0,0,"AVT_WHEN_FAULT");
aAttrValueTypeTbl [5362]=new  AttrValueTypeTbl(5545,"ID_AttrValueTypeTbl_5545.TRM",0,0,"AVT_WHEN_RETRY");
aAttrValueTypeTbl [5363]=new  AttrValueTypeTbl(5546,"ID_AttrValueTypeTbl_5546.TRM",0,0,"AVT_WHEN_COMPENSATE");
aAttrValueTypeTbl [5364]=new  AttrValueTypeTbl(5547,"ID_AttrValueTypeTbl_5547.TRM",0,0,"AVT_NUMBER_USER_0");
aAttrValueTypeTbl [5365]=new  AttrValueTypeTbl(5548,"ID_AttrValueTypeTbl_5548.TRM",0,0,"AVT_MANAGEMENT_CHAIN");
aAttrValueTypeTbl [5366]=new  AttrValueTypeTbl(5549,"ID_AttrValueTypeTbl_5549.TRM",0,0,"AVT_SEQ_LIST_OF_APPROVERS");
aAttrValueTypeTbl [5367]=new  AttrValueTypeTbl(5550,"ID_AttrValueTypeTbl_5550.TRM",0,0,"AVT_FYI_ASSIGNEE");
aAttrValueTypeTbl [5368]=new  AttrValueTypeTbl(5551,"ID_AttrValueTypeTbl_5551.TRM",0,0,"AVT_EXT_ROUTING_SERVICE");
// Id 5552 is skipped, so the offset becomes 184 (5369 + 184 = 5553).
aAttrValueTypeTbl [5369]=new  AttrValueTypeTbl(5553,"ID_AttrValueTypeTbl_5553.TRM",0,0,"AVT_ORACLE_FALSE");
aAttrValueTypeTbl [5370]=new  AttrValueTypeTbl(5554,"ID_AttrValueTypeTbl_5554.TRM",0,0,"AVT_ORACLE_TRUE");
// Id 5555 is skipped, so the offset becomes 185 (5371 + 185 = 5556). This offset holds to the end
// of the slice: 5398 + 185 = 5583.
aAttrValueTypeTbl [5371]=new  AttrValueTypeTbl(5556,"ID_AttrValueTypeTbl_5556.TRM",0,0,"AVT_PRELIMINARY");
aAttrValueTypeTbl [5372]=new  AttrValueTypeTbl(5557,"ID_AttrValueTypeTbl_5557.TRM",0,0,"AVT_REVIEWED");
aAttrValueTypeTbl [5373]=new  AttrValueTypeTbl(5558,"ID_AttrValueTypeTbl_5558.TRM",0,0,"AVT_ACCEPTED");
aAttrValueTypeTbl [5374]=new  AttrValueTypeTbl(5559,"ID_AttrValueTypeTbl_5559.TRM",0,0,"AVT_TESTED");
aAttrValueTypeTbl [5375]=new  AttrValueTypeTbl(5560,"ID_AttrValueTypeTbl_5560.TRM",0,0,"AVT_ACTIVE");
aAttrValueTypeTbl [5376]=new  AttrValueTypeTbl(5561,"ID_AttrValueTypeTbl_5561.TRM",0,0,"AVT_LAW");
aAttrValueTypeTbl [5377]=new  AttrValueTypeTbl(5562,"ID_AttrValueTypeTbl_5562.TRM",0,0,"AVT_POLICY");
aAttrValueTypeTbl [5378]=new  AttrValueTypeTbl(5563,"ID_AttrValueTypeTbl_5563.TRM",0,0,"AVT_QUALITY_MANUAL");
aAttrValueTypeTbl [5379]=new  AttrValueTypeTbl(5564,"ID_AttrValueTypeTbl_5564.TRM",0,0,"AVT_ORGANIZATIONAL");
aAttrValueTypeTbl [5380]=new  AttrValueTypeTbl(5565,"ID_AttrValueTypeTbl_5565.TRM",0,0,"AVT_ORGANIZATIONAL_INSTRUCTION");
aAttrValueTypeTbl [5381]=new  AttrValueTypeTbl(5566,"ID_AttrValueTypeTbl_5566.TRM",0,0,"AVT_RULE_ENGINE");
aAttrValueTypeTbl [5382]=new  AttrValueTypeTbl(5567,"ID_AttrValueTypeTbl_5567.TRM",0,0,"AVT_CODE_SCRIPT");
aAttrValueTypeTbl [5383]=new  AttrValueTypeTbl(5568,"ID_AttrValueTypeTbl_5568.TRM",0,0,"AVT_DATABASE");
aAttrValueTypeTbl [5384]=new  AttrValueTypeTbl(5569,"ID_AttrValueTypeTbl_5569.TRM",0,0,"AVT_CHEN");
aAttrValueTypeTbl [5385]=new  AttrValueTypeTbl(5570,"ID_AttrValueTypeTbl_5570.TRM",0,0,"AVT_SCHLAGETER_STUCKY");
aAttrValueTypeTbl [5386]=new  AttrValueTypeTbl(5571,"ID_AttrValueTypeTbl_5571.TRM",0,0,"AVT_ISO_NOTATION");
aAttrValueTypeTbl [5387]=new  AttrValueTypeTbl(5572,"ID_AttrValueTypeTbl_5572.TRM",0,0,"AVT_AAM_TEST_FREQUENCY_ONE_OFF");
aAttrValueTypeTbl [5388]=new  AttrValueTypeTbl(5573,"ID_AttrValueTypeTbl_5573.TRM",0,0,"AVT_ABS_ALWAYS");
aAttrValueTypeTbl [5389]=new  AttrValueTypeTbl(5574,"ID_AttrValueTypeTbl_5574.TRM",0,0,"AVT_ABS_ONCE_PER_PROC_INSTANCE");
aAttrValueTypeTbl [5390]=new  AttrValueTypeTbl(5575,"ID_AttrValueTypeTbl_5575.TRM",0,0,"AVT_ABS_ONCE_PER_SIMU_RUN");
aAttrValueTypeTbl [5391]=new  AttrValueTypeTbl(5576,"ID_AttrValueTypeTbl_5576.TRM",0,0,"AVT_ORACLE_MODEL_STATUS_DESIGN");
aAttrValueTypeTbl [5392]=new  AttrValueTypeTbl(5577,"ID_AttrValueTypeTbl_5577.TRM",0,0,"AVT_ORACLE_MODEL_STATUS_READY");
aAttrValueTypeTbl [5393]=new  AttrValueTypeTbl(5578,"ID_AttrValueTypeTbl_5578.TRM",0,0,"AVT_ORACLE_MODEL_STATUS_IMPLEMENTED");
aAttrValueTypeTbl [5394]=new  AttrValueTypeTbl(5579,"ID_AttrValueTypeTbl_5579.TRM",0,0,"AVT_ORACLE_MODEL_STATUS_DISCARDED");
aAttrValueTypeTbl [5395]=new  AttrValueTypeTbl(5580,"ID_AttrValueTypeTbl_5580.TRM",0,0,"AVT_ORACLE_MODEL_STATUS_NOT_FEASIBLE");
aAttrValueTypeTbl [5396]=new  AttrValueTypeTbl(5581,"ID_AttrValueTypeTbl_5581.TRM",0,0,"AVT_SAP_DIRECTION_IN");
aAttrValueTypeTbl [5397]=new  AttrValueTypeTbl(5582,"ID_AttrValueTypeTbl_5582.TRM",0,0,"AVT_SAP_DIRECTION_OUT");
// Last slot written by this method. Inserting an entry above it would shift nothing, but any new
// entry needs an index not already written here or it replaces an existing one.
aAttrValueTypeTbl [5398]=new  AttrValueTypeTbl(5583,"ID_AttrValueTypeTbl_5583.TRM",0,0,"AVT_SAP_BO_TYPE_BPO");
}
}
