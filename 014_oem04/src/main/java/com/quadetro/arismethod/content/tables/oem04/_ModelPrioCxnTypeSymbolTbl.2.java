package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

/**
 * Holds one shared, statically filled table of ModelPrioCxnTypeSymbolTbl rows addressed by slot
 * index.
 */
public final class _ModelPrioCxnTypeSymbolTbl
{
    /**
     * The array has a fixed 15314 slots. The reference is final but the slots are not, and any
     * slot that no load method assigns stays null, so every lookup has to handle null. An index of
     * 15314 or above throws ArrayIndexOutOfBoundsException when the load method runs.
     */
    protected final static ModelPrioCxnTypeSymbolTbl[] aModelPrioCxnTypeSymbolTbl = new ModelPrioCxnTypeSymbolTbl[15314];

    /**
     * Fills slots 199 through 298 in one straight run with no gaps. Keep each such method small,
     * because the JVM caps a single method's bytecode at 64 KB and every row here adds to it.
     */
    private static void static_load_method_3() {
    	// In every row here the first constructor argument equals the slot index plus 9. For
    	// example, slot 199 holds 208 and slot 298 holds 307. Inserting or removing a row without
    	// renumbering breaks that offset for every later row.
    	aModelPrioCxnTypeSymbolTbl[ 199 ] = new ModelPrioCxnTypeSymbolTbl( 208, 135, 0, 6, 3010 ); 
    	aModelPrioCxnTypeSymbolTbl[ 200 ] = new ModelPrioCxnTypeSymbolTbl( 209, 135, 1, 0, 3090 ); 
    	aModelPrioCxnTypeSymbolTbl[ 201 ] = new ModelPrioCxnTypeSymbolTbl( 210, 136, 0, 6, 3010 ); 
    	// Rows whose third argument is 2 always have 0 as the fourth and fifth arguments. Rows
    	// whose third argument is 1 always have 0 as the fourth. Only rows with a third argument
    	// of 0 carry a nonzero fourth value, which ranges from 1 to 10 in this method.
    	aModelPrioCxnTypeSymbolTbl[ 202 ] = new ModelPrioCxnTypeSymbolTbl( 211, 136, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 203 ] = new ModelPrioCxnTypeSymbolTbl( 212, 137, 0, 3, 3010 ); 
    	aModelPrioCxnTypeSymbolTbl[ 204 ] = new ModelPrioCxnTypeSymbolTbl( 213, 138, 0, 1, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 205 ] = new ModelPrioCxnTypeSymbolTbl( 214, 138, 1, 0, 3290 ); 
    	aModelPrioCxnTypeSymbolTbl[ 206 ] = new ModelPrioCxnTypeSymbolTbl( 215, 139, 0, 4, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 207 ] = new ModelPrioCxnTypeSymbolTbl( 216, 139, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 208 ] = new ModelPrioCxnTypeSymbolTbl( 217, 140, 0, 0, 3310 ); 
    	aModelPrioCxnTypeSymbolTbl[ 209 ] = new ModelPrioCxnTypeSymbolTbl( 218, 140, 1, 0, 3310 ); 
    	aModelPrioCxnTypeSymbolTbl[ 210 ] = new ModelPrioCxnTypeSymbolTbl( 219, 140, 1, 0, 400 ); 
    	aModelPrioCxnTypeSymbolTbl[ 211 ] = new ModelPrioCxnTypeSymbolTbl( 220, 141, 0, 2, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 212 ] = new ModelPrioCxnTypeSymbolTbl( 221, 141, 1, 0, 3290 ); 
    	aModelPrioCxnTypeSymbolTbl[ 213 ] = new ModelPrioCxnTypeSymbolTbl( 222, 142, 0, 5, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 214 ] = new ModelPrioCxnTypeSymbolTbl( 223, 142, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 215 ] = new ModelPrioCxnTypeSymbolTbl( 224, 143, 0, 1, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 216 ] = new ModelPrioCxnTypeSymbolTbl( 225, 144, 0, 2, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 217 ] = new ModelPrioCxnTypeSymbolTbl( 226, 145, 0, 7, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 218 ] = new ModelPrioCxnTypeSymbolTbl( 227, 146, 0, 3, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 219 ] = new ModelPrioCxnTypeSymbolTbl( 228, 146, 1, 0, 3290 ); 
    	aModelPrioCxnTypeSymbolTbl[ 220 ] = new ModelPrioCxnTypeSymbolTbl( 229, 147, 0, 6, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 221 ] = new ModelPrioCxnTypeSymbolTbl( 230, 147, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 222 ] = new ModelPrioCxnTypeSymbolTbl( 231, 148, 0, 3, 3160 ); 
    	aModelPrioCxnTypeSymbolTbl[ 223 ] = new ModelPrioCxnTypeSymbolTbl( 232, 149, 0, 1, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 224 ] = new ModelPrioCxnTypeSymbolTbl( 233, 149, 1, 0, 3109 ); 
    	aModelPrioCxnTypeSymbolTbl[ 225 ] = new ModelPrioCxnTypeSymbolTbl( 234, 150, 0, 4, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 226 ] = new ModelPrioCxnTypeSymbolTbl( 235, 150, 2, 0, 0 ); 
    	// The third argument is not sorted within a group. Here the row with 1 comes before the
    	// row with 0 for second value 151, and the same happens for 163, so nothing may assume the
    	// 0 rows come first.
    	aModelPrioCxnTypeSymbolTbl[ 227 ] = new ModelPrioCxnTypeSymbolTbl( 236, 151, 1, 0, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 228 ] = new ModelPrioCxnTypeSymbolTbl( 237, 151, 0, 0, 3110 ); 
    	// A row whose third argument is 0 can also have 0 as its fifth argument, as slots 229 and
    	// 230 show. A fifth argument of 0 is therefore not limited to rows whose third argument is
    	// 2.
    	aModelPrioCxnTypeSymbolTbl[ 229 ] = new ModelPrioCxnTypeSymbolTbl( 238, 151, 0, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 230 ] = new ModelPrioCxnTypeSymbolTbl( 239, 152, 0, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 231 ] = new ModelPrioCxnTypeSymbolTbl( 240, 153, 0, 2, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 232 ] = new ModelPrioCxnTypeSymbolTbl( 241, 153, 1, 0, 3109 ); 
    	aModelPrioCxnTypeSymbolTbl[ 233 ] = new ModelPrioCxnTypeSymbolTbl( 242, 154, 0, 5, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 234 ] = new ModelPrioCxnTypeSymbolTbl( 243, 154, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 235 ] = new ModelPrioCxnTypeSymbolTbl( 244, 155, 0, 1, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 236 ] = new ModelPrioCxnTypeSymbolTbl( 245, 156, 0, 2, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 237 ] = new ModelPrioCxnTypeSymbolTbl( 246, 157, 0, 7, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 238 ] = new ModelPrioCxnTypeSymbolTbl( 247, 158, 0, 3, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 239 ] = new ModelPrioCxnTypeSymbolTbl( 248, 158, 1, 0, 3109 ); 
    	aModelPrioCxnTypeSymbolTbl[ 240 ] = new ModelPrioCxnTypeSymbolTbl( 249, 159, 0, 6, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 241 ] = new ModelPrioCxnTypeSymbolTbl( 250, 159, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 242 ] = new ModelPrioCxnTypeSymbolTbl( 251, 160, 0, 3, 3060 ); 
    	aModelPrioCxnTypeSymbolTbl[ 243 ] = new ModelPrioCxnTypeSymbolTbl( 252, 161, 0, 1, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 244 ] = new ModelPrioCxnTypeSymbolTbl( 253, 161, 1, 0, 3209 ); 
    	aModelPrioCxnTypeSymbolTbl[ 245 ] = new ModelPrioCxnTypeSymbolTbl( 254, 162, 0, 4, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 246 ] = new ModelPrioCxnTypeSymbolTbl( 255, 162, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 247 ] = new ModelPrioCxnTypeSymbolTbl( 256, 163, 1, 0, 3210 ); 
    	aModelPrioCxnTypeSymbolTbl[ 248 ] = new ModelPrioCxnTypeSymbolTbl( 257, 163, 0, 0, 3210 ); 
    	aModelPrioCxnTypeSymbolTbl[ 249 ] = new ModelPrioCxnTypeSymbolTbl( 258, 164, 0, 2, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 250 ] = new ModelPrioCxnTypeSymbolTbl( 259, 164, 1, 0, 3209 ); 
    	aModelPrioCxnTypeSymbolTbl[ 251 ] = new ModelPrioCxnTypeSymbolTbl( 260, 165, 0, 5, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 252 ] = new ModelPrioCxnTypeSymbolTbl( 261, 165, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 253 ] = new ModelPrioCxnTypeSymbolTbl( 262, 166, 0, 1, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 254 ] = new ModelPrioCxnTypeSymbolTbl( 263, 167, 0, 2, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 255 ] = new ModelPrioCxnTypeSymbolTbl( 264, 168, 0, 7, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 256 ] = new ModelPrioCxnTypeSymbolTbl( 265, 169, 0, 3, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 257 ] = new ModelPrioCxnTypeSymbolTbl( 266, 169, 1, 0, 3209 ); 
    	aModelPrioCxnTypeSymbolTbl[ 258 ] = new ModelPrioCxnTypeSymbolTbl( 267, 170, 0, 6, 3110 ); 
    	aModelPrioCxnTypeSymbolTbl[ 259 ] = new ModelPrioCxnTypeSymbolTbl( 268, 170, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 260 ] = new ModelPrioCxnTypeSymbolTbl( 269, 171, 0, 3, 3110 ); 
    	// The second argument never decreases down this method, running from 135 to 194, and rows
    	// sharing a value sit together. Group 172 holds two rows with a third argument of 0, so a
    	// group is not limited to one row of each kind.
    	aModelPrioCxnTypeSymbolTbl[ 261 ] = new ModelPrioCxnTypeSymbolTbl( 270, 172, 0, 4, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 262 ] = new ModelPrioCxnTypeSymbolTbl( 271, 172, 0, 1, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 263 ] = new ModelPrioCxnTypeSymbolTbl( 272, 172, 1, 0, 3549 ); 
    	aModelPrioCxnTypeSymbolTbl[ 264 ] = new ModelPrioCxnTypeSymbolTbl( 273, 173, 0, 8, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 265 ] = new ModelPrioCxnTypeSymbolTbl( 274, 174, 0, 5, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 266 ] = new ModelPrioCxnTypeSymbolTbl( 275, 174, 0, 2, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 267 ] = new ModelPrioCxnTypeSymbolTbl( 276, 174, 1, 0, 3549 ); 
    	aModelPrioCxnTypeSymbolTbl[ 268 ] = new ModelPrioCxnTypeSymbolTbl( 277, 175, 0, 9, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 269 ] = new ModelPrioCxnTypeSymbolTbl( 278, 176, 0, 1, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 270 ] = new ModelPrioCxnTypeSymbolTbl( 279, 177, 0, 2, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 271 ] = new ModelPrioCxnTypeSymbolTbl( 280, 178, 0, 7, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 272 ] = new ModelPrioCxnTypeSymbolTbl( 281, 179, 0, 3, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 273 ] = new ModelPrioCxnTypeSymbolTbl( 282, 179, 0, 6, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 274 ] = new ModelPrioCxnTypeSymbolTbl( 283, 179, 1, 0, 3549 ); 
    	aModelPrioCxnTypeSymbolTbl[ 275 ] = new ModelPrioCxnTypeSymbolTbl( 284, 180, 0, 10, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 276 ] = new ModelPrioCxnTypeSymbolTbl( 285, 181, 0, 3, 3760 ); 
    	aModelPrioCxnTypeSymbolTbl[ 277 ] = new ModelPrioCxnTypeSymbolTbl( 286, 182, 0, 1, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 278 ] = new ModelPrioCxnTypeSymbolTbl( 287, 182, 1, 0, 3809 ); 
    	aModelPrioCxnTypeSymbolTbl[ 279 ] = new ModelPrioCxnTypeSymbolTbl( 288, 183, 0, 4, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 280 ] = new ModelPrioCxnTypeSymbolTbl( 289, 183, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 281 ] = new ModelPrioCxnTypeSymbolTbl( 290, 184, 0, 2, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 282 ] = new ModelPrioCxnTypeSymbolTbl( 291, 184, 1, 0, 3809 ); 
    	aModelPrioCxnTypeSymbolTbl[ 283 ] = new ModelPrioCxnTypeSymbolTbl( 292, 185, 0, 5, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 284 ] = new ModelPrioCxnTypeSymbolTbl( 293, 185, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 285 ] = new ModelPrioCxnTypeSymbolTbl( 294, 186, 0, 1, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 286 ] = new ModelPrioCxnTypeSymbolTbl( 295, 187, 0, 2, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 287 ] = new ModelPrioCxnTypeSymbolTbl( 296, 188, 0, 7, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 288 ] = new ModelPrioCxnTypeSymbolTbl( 297, 189, 0, 3, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 289 ] = new ModelPrioCxnTypeSymbolTbl( 298, 189, 1, 0, 3809 ); 
    	aModelPrioCxnTypeSymbolTbl[ 290 ] = new ModelPrioCxnTypeSymbolTbl( 299, 190, 0, 6, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 291 ] = new ModelPrioCxnTypeSymbolTbl( 300, 190, 2, 0, 0 ); 
    	aModelPrioCxnTypeSymbolTbl[ 292 ] = new ModelPrioCxnTypeSymbolTbl( 301, 191, 0, 3, 3510 ); 
    	aModelPrioCxnTypeSymbolTbl[ 293 ] = new ModelPrioCxnTypeSymbolTbl( 302, 192, 0, 1, 3810 ); 
    	aModelPrioCxnTypeSymbolTbl[ 294 ] = new ModelPrioCxnTypeSymbolTbl( 303, 192, 0, 4, 3810 ); 
    	aModelPrioCxnTypeSymbolTbl[ 295 ] = new ModelPrioCxnTypeSymbolTbl( 304, 192, 1, 0, 3710 ); 
    	aModelPrioCxnTypeSymbolTbl[ 296 ] = new ModelPrioCxnTypeSymbolTbl( 305, 193, 0, 8, 3810 ); 
    	aModelPrioCxnTypeSymbolTbl[ 297 ] = new ModelPrioCxnTypeSymbolTbl( 306, 194, 0, 5, 3810 ); 
    	aModelPrioCxnTypeSymbolTbl[ 298 ] = new ModelPrioCxnTypeSymbolTbl( 307, 194, 0, 2, 3810 ); 
    }

}
