package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds the static array that stores the model priority connection type symbol table
 * entries, together with loader methods that each fill a range of that array.
 */
public final class _ModelPrioCxnTypeSymbolTbl {
        // Range in which static_load_method_63 fills in entries in the static array:
        //  - [6199..6298]

    protected
    final static ModelPrioCxnTypeSymbolTbl [] aModelPrioCxnTypeSymbolTbl = 
      new ModelPrioCxnTypeSymbolTbl [15314];

    private static void static_load_method_63() {
        // 6199
        aModelPrioCxnTypeSymbolTbl [6199] = new ModelPrioCxnTypeSymbolTbl(6437,4162,2,0,0);
        // 6200
        aModelPrioCxnTypeSymbolTbl [6200] = new ModelPrioCxnTypeSymbolTbl(6438,4163,2,0,0);
        // 6201
        aModelPrioCxnTypeSymbolTbl [6201] = new ModelPrioCxnTypeSymbolTbl(6439,4164,2,0,0);
        // 6202
        aModelPrioCxnTypeSymbolTbl [6202] = new ModelPrioCxnTypeSymbolTbl(6440,4586,2,0,0);
        // 6203
        aModelPrioCxnTypeSymbolTbl [6203] = new ModelPrioCxnTypeSymbolTbl(6441,4587,2,0,0);
        // 6204
        aModelPrioCxnTypeSymbolTbl [6204] = new ModelPrioCxnTypeSymbolTbl(6442,4484,2,0,0);
        // 6205
        aModelPrioCxnTypeSymbolTbl [6205] = new ModelPrioCxnTypeSymbolTbl(6443,4485,2,0,0);
        // 6206
        aModelPrioCxnTypeSymbolTbl [6206] = new ModelPrioCxnTypeSymbolTbl(6444,4486,2,0,0);
        // 6207
        aModelPrioCxnTypeSymbolTbl [6207] = new ModelPrioCxnTypeSymbolTbl(6445,4489,2,0,0);
        // 6208
        aModelPrioCxnTypeSymbolTbl [6208] = new ModelPrioCxnTypeSymbolTbl(6446,4490,2,0,0);
        // 6209
        aModelPrioCxnTypeSymbolTbl [6209] = new ModelPrioCxnTypeSymbolTbl(6447,4509,2,0,0);
        // 6210
        aModelPrioCxnTypeSymbolTbl [6210] = new ModelPrioCxnTypeSymbolTbl(6448,4496,2,0,0);
        // 6211
        aModelPrioCxnTypeSymbolTbl [6211] = new ModelPrioCxnTypeSymbolTbl(6449,4497,2,0,0);
        // 6212
        aModelPrioCxnTypeSymbolTbl [6212] = new ModelPrioCxnTypeSymbolTbl(6450,4498,2,0,0);
        // 6213
        aModelPrioCxnTypeSymbolTbl [6213] = new ModelPrioCxnTypeSymbolTbl(6451,4499,2,0,0);
        // 6214
        aModelPrioCxnTypeSymbolTbl [6214] = new ModelPrioCxnTypeSymbolTbl(6452,4502,2,0,0);
        // 6215
        aModelPrioCxnTypeSymbolTbl [6215] = new ModelPrioCxnTypeSymbolTbl(6453,4503,2,0,0);
        // 6216
        aModelPrioCxnTypeSymbolTbl [6216] = new ModelPrioCxnTypeSymbolTbl(6454,4251,2,0,0);
        // 6217
        aModelPrioCxnTypeSymbolTbl [6217] = new ModelPrioCxnTypeSymbolTbl(6455,4248,2,0,0);
        // 6218
        aModelPrioCxnTypeSymbolTbl [6218] = new ModelPrioCxnTypeSymbolTbl(6456,4258,2,0,0);
        // 6219
        aModelPrioCxnTypeSymbolTbl [6219] = new ModelPrioCxnTypeSymbolTbl(6457,4261,2,0,0);
        // 6220
        aModelPrioCxnTypeSymbolTbl [6220] = new ModelPrioCxnTypeSymbolTbl(6458,3988,2,0,0);
        // 6221
        aModelPrioCxnTypeSymbolTbl [6221] = new ModelPrioCxnTypeSymbolTbl(6459,3989,2,0,0);
        // 6222
        aModelPrioCxnTypeSymbolTbl [6222] = new ModelPrioCxnTypeSymbolTbl(6460,3990,2,0,0);
        // 6223
        aModelPrioCxnTypeSymbolTbl [6223] = new ModelPrioCxnTypeSymbolTbl(6461,3991,2,0,0);
        // 6224
        aModelPrioCxnTypeSymbolTbl [6224] = new ModelPrioCxnTypeSymbolTbl(6462,4518,2,0,0);
        // 6225
        aModelPrioCxnTypeSymbolTbl [6225] = new ModelPrioCxnTypeSymbolTbl(6463,4531,2,0,0);
        // 6226
        aModelPrioCxnTypeSymbolTbl [6226] = new ModelPrioCxnTypeSymbolTbl(6464,4006,2,0,0);
        // 6227
        aModelPrioCxnTypeSymbolTbl [6227] = new ModelPrioCxnTypeSymbolTbl(6465,4007,2,0,0);
        // 6228
        aModelPrioCxnTypeSymbolTbl [6228] = new ModelPrioCxnTypeSymbolTbl(6466,4008,2,0,0);
        // 6229
        aModelPrioCxnTypeSymbolTbl [6229] = new ModelPrioCxnTypeSymbolTbl(6467,4009,2,0,0);
        // 6230
        aModelPrioCxnTypeSymbolTbl [6230] = new ModelPrioCxnTypeSymbolTbl(6468,4519,2,0,0);
        // 6231
        aModelPrioCxnTypeSymbolTbl [6231] = new ModelPrioCxnTypeSymbolTbl(6469,4532,2,0,0);
        // 6232
        aModelPrioCxnTypeSymbolTbl [6232] = new ModelPrioCxnTypeSymbolTbl(6470,3994,2,0,0);
        // 6233
        aModelPrioCxnTypeSymbolTbl [6233] = new ModelPrioCxnTypeSymbolTbl(6471,3995,2,0,0);
        // 6234
        aModelPrioCxnTypeSymbolTbl [6234] = new ModelPrioCxnTypeSymbolTbl(6472,3996,2,0,0);
        // 6235
        aModelPrioCxnTypeSymbolTbl [6235] = new ModelPrioCxnTypeSymbolTbl(6473,3997,2,0,0);
        // 6236
        aModelPrioCxnTypeSymbolTbl [6236] = new ModelPrioCxnTypeSymbolTbl(6474,4517,2,0,0);
        // 6237
        aModelPrioCxnTypeSymbolTbl [6237] = new ModelPrioCxnTypeSymbolTbl(6475,4530,2,0,0);
        // 6238
        aModelPrioCxnTypeSymbolTbl [6238] = new ModelPrioCxnTypeSymbolTbl(6476,4000,2,0,0);
        // 6239
        aModelPrioCxnTypeSymbolTbl [6239] = new ModelPrioCxnTypeSymbolTbl(6477,4001,2,0,0);
        // 6240
        aModelPrioCxnTypeSymbolTbl [6240] = new ModelPrioCxnTypeSymbolTbl(6478,4002,2,0,0);
        // 6241
        aModelPrioCxnTypeSymbolTbl [6241] = new ModelPrioCxnTypeSymbolTbl(6479,4003,2,0,0);
        // 6242
        aModelPrioCxnTypeSymbolTbl [6242] = new ModelPrioCxnTypeSymbolTbl(6480,4582,2,0,0);
        // 6243
        aModelPrioCxnTypeSymbolTbl [6243] = new ModelPrioCxnTypeSymbolTbl(6481,4583,2,0,0);
        // 6244
        aModelPrioCxnTypeSymbolTbl [6244] = new ModelPrioCxnTypeSymbolTbl(6482,4510,2,0,0);
        // 6245
        aModelPrioCxnTypeSymbolTbl [6245] = new ModelPrioCxnTypeSymbolTbl(6483,4511,2,0,0);
        // 6246
        aModelPrioCxnTypeSymbolTbl [6246] = new ModelPrioCxnTypeSymbolTbl(6484,4512,2,0,0);
        // 6247
        aModelPrioCxnTypeSymbolTbl [6247] = new ModelPrioCxnTypeSymbolTbl(6485,4515,2,0,0);
        // 6248
        aModelPrioCxnTypeSymbolTbl [6248] = new ModelPrioCxnTypeSymbolTbl(6486,4516,2,0,0);
        // 6249
        aModelPrioCxnTypeSymbolTbl [6249] = new ModelPrioCxnTypeSymbolTbl(6487,4535,2,0,0);
        // 6250
        aModelPrioCxnTypeSymbolTbl [6250] = new ModelPrioCxnTypeSymbolTbl(6488,4522,2,0,0);
        // 6251
        aModelPrioCxnTypeSymbolTbl [6251] = new ModelPrioCxnTypeSymbolTbl(6489,4523,2,0,0);
        // 6252
        aModelPrioCxnTypeSymbolTbl [6252] = new ModelPrioCxnTypeSymbolTbl(6490,4524,2,0,0);
        // 6253
        aModelPrioCxnTypeSymbolTbl [6253] = new ModelPrioCxnTypeSymbolTbl(6491,4525,2,0,0);
        // 6254
        aModelPrioCxnTypeSymbolTbl [6254] = new ModelPrioCxnTypeSymbolTbl(6492,4528,2,0,0);
        // 6255
        aModelPrioCxnTypeSymbolTbl [6255] = new ModelPrioCxnTypeSymbolTbl(6493,4529,2,0,0);
        // 6256
        aModelPrioCxnTypeSymbolTbl [6256] = new ModelPrioCxnTypeSymbolTbl(6494,4038,2,0,0);
        // 6257
        aModelPrioCxnTypeSymbolTbl [6257] = new ModelPrioCxnTypeSymbolTbl(6495,4041,2,0,0);
        // 6258
        aModelPrioCxnTypeSymbolTbl [6258] = new ModelPrioCxnTypeSymbolTbl(6496,4047,2,0,0);
        // 6259
        aModelPrioCxnTypeSymbolTbl [6259] = new ModelPrioCxnTypeSymbolTbl(6497,4049,2,0,0);
        // 6260
        aModelPrioCxnTypeSymbolTbl [6260] = new ModelPrioCxnTypeSymbolTbl(6498,4199,2,0,0);
        // 6261
        aModelPrioCxnTypeSymbolTbl [6261] = new ModelPrioCxnTypeSymbolTbl(6499,4200,2,0,0);
        // 6262
        aModelPrioCxnTypeSymbolTbl [6262] = new ModelPrioCxnTypeSymbolTbl(6500,4556,2,0,0);
        // 6263
        aModelPrioCxnTypeSymbolTbl [6263] = new ModelPrioCxnTypeSymbolTbl(6501,4201,2,0,0);
        // 6264
        aModelPrioCxnTypeSymbolTbl [6264] = new ModelPrioCxnTypeSymbolTbl(6502,4198,2,0,0);
        // 6265
        aModelPrioCxnTypeSymbolTbl [6265] = new ModelPrioCxnTypeSymbolTbl(6503,4543,2,0,0);
        // 6266
        aModelPrioCxnTypeSymbolTbl [6266] = new ModelPrioCxnTypeSymbolTbl(6504,4557,2,0,0);
        // 6267
        aModelPrioCxnTypeSymbolTbl [6267] = new ModelPrioCxnTypeSymbolTbl(6505,4204,2,0,0);
        // 6268
        aModelPrioCxnTypeSymbolTbl [6268] = new ModelPrioCxnTypeSymbolTbl(6506,4205,2,0,0);
        // 6269
        aModelPrioCxnTypeSymbolTbl [6269] = new ModelPrioCxnTypeSymbolTbl(6507,4206,2,0,0);
        // 6270
        aModelPrioCxnTypeSymbolTbl [6270] = new ModelPrioCxnTypeSymbolTbl(6508,4207,2,0,0);
        // 6271
        aModelPrioCxnTypeSymbolTbl [6271] = new ModelPrioCxnTypeSymbolTbl(6509,4544,2,0,0);
        // 6272
        aModelPrioCxnTypeSymbolTbl [6272] = new ModelPrioCxnTypeSymbolTbl(6510,4297,2,0,0);
        // 6273
        aModelPrioCxnTypeSymbolTbl [6273] = new ModelPrioCxnTypeSymbolTbl(6511,4294,2,0,0);
        // 6274
        aModelPrioCxnTypeSymbolTbl [6274] = new ModelPrioCxnTypeSymbolTbl(6512,4284,2,0,0);
        // 6275
        aModelPrioCxnTypeSymbolTbl [6275] = new ModelPrioCxnTypeSymbolTbl(6513,4287,2,0,0);
        // 6276
        aModelPrioCxnTypeSymbolTbl [6276] = new ModelPrioCxnTypeSymbolTbl(6514,4217,2,0,0);
        // 6277
        aModelPrioCxnTypeSymbolTbl [6277] = new ModelPrioCxnTypeSymbolTbl(6515,4558,2,0,0);
        // 6278
        aModelPrioCxnTypeSymbolTbl [6278] = new ModelPrioCxnTypeSymbolTbl(6516,4216,2,0,0);
        // 6279
        aModelPrioCxnTypeSymbolTbl [6279] = new ModelPrioCxnTypeSymbolTbl(6517,4545,2,0,0);
        // 6280
        aModelPrioCxnTypeSymbolTbl [6280] = new ModelPrioCxnTypeSymbolTbl(6518,4218,2,0,0);
        // 6281
        aModelPrioCxnTypeSymbolTbl [6281] = new ModelPrioCxnTypeSymbolTbl(6519,4219,2,0,0);
        // 6282
        aModelPrioCxnTypeSymbolTbl [6282] = new ModelPrioCxnTypeSymbolTbl(6520,4211,2,0,0);
        // 6283
        aModelPrioCxnTypeSymbolTbl [6283] = new ModelPrioCxnTypeSymbolTbl(6521,4590,2,0,0);
        // 6284
        aModelPrioCxnTypeSymbolTbl [6284] = new ModelPrioCxnTypeSymbolTbl(6522,4213,2,0,0);
        // 6285
        aModelPrioCxnTypeSymbolTbl [6285] = new ModelPrioCxnTypeSymbolTbl(6523,4210,2,0,0);
        // 6286
        aModelPrioCxnTypeSymbolTbl [6286] = new ModelPrioCxnTypeSymbolTbl(6524,4212,2,0,0);
        // 6287
        aModelPrioCxnTypeSymbolTbl [6287] = new ModelPrioCxnTypeSymbolTbl(6525,4591,2,0,0);
        // 6288
        aModelPrioCxnTypeSymbolTbl [6288] = new ModelPrioCxnTypeSymbolTbl(6526,4541,2,0,0);
        // 6289
        aModelPrioCxnTypeSymbolTbl [6289] = new ModelPrioCxnTypeSymbolTbl(6527,4536,2,0,0);
        // 6290
        aModelPrioCxnTypeSymbolTbl [6290] = new ModelPrioCxnTypeSymbolTbl(6528,4538,2,0,0);
        // 6291
        aModelPrioCxnTypeSymbolTbl [6291] = new ModelPrioCxnTypeSymbolTbl(6529,4537,2,0,0);
        // 6292
        aModelPrioCxnTypeSymbolTbl [6292] = new ModelPrioCxnTypeSymbolTbl(6530,4542,2,0,0);
        // 6293
        aModelPrioCxnTypeSymbolTbl [6293] = new ModelPrioCxnTypeSymbolTbl(6531,4561,2,0,0);
        // 6294
        aModelPrioCxnTypeSymbolTbl [6294] = new ModelPrioCxnTypeSymbolTbl(6532,4555,2,0,0);
        // 6295
        aModelPrioCxnTypeSymbolTbl [6295] = new ModelPrioCxnTypeSymbolTbl(6533,4549,2,0,0);
        // 6296
        aModelPrioCxnTypeSymbolTbl [6296] = new ModelPrioCxnTypeSymbolTbl(6534,4550,2,0,0);
        // 6297
        aModelPrioCxnTypeSymbolTbl [6297] = new ModelPrioCxnTypeSymbolTbl(6535,4551,2,0,0);
        // 6298
        aModelPrioCxnTypeSymbolTbl [6298] = new ModelPrioCxnTypeSymbolTbl(6536,4554,2,0,0);

    } /* private static void static_load_method_63 () */
}
