/*
 * Maps a level number to a fixed list of enemy spawns, one row per enemy, for levels 30 through
 * 44. Each row pairs an enemy type code with whatever Round returns for a small wave index. The
 * method builds a new table on every call and evaluates Round only for the rows of the level asked
 * for. Every other level number yields null, so callers must test the result before iterating it.
 */
package com.me.haopu;

/**
 * Holds no fields, so the table lookup depends only on the argument and on the values Round
 * returns at the moment of the call.
 */
public class GameEngine {

	/**
	 * Enemy list of levels 30 to 44: each row holds an enemy type and the
	 * value of Round for its wave. Other levels give null.
	 */
	public int[][] initCurguankaEnemy31_99(int lv) {
		// Starts as null so that any level without a case returns null rather than an empty array;
		// callers cannot tell an unknown level from a missing table except by this null.
		int[][] str = null;
		// Exactly one case runs per call, and only that case's Round calls are evaluated, once per
		// row in textual order; for example lv 30 makes 24 calls, Round(0) first and Round(7)
		// last.
		switch (lv) {
		// Level 30 builds 24 rows using only types 21 and 20, with wave indices 0 to 7; str.length
		// is 24, str[0] is {21, Round(0)} and str[23][0] is 21.
		case 30:
			// Each inner array literal is a new two-element int array, so row[0] is the enemy type
			// and row[1] the Round result, and a caller may modify the returned table without
			// changing later calls.
			str = new int[][] { { 21, Round(0) }, { 21, Round(1) },
					{ 21, Round(2) }, { 21, Round(2) },
					{ 21, Round(3) }, { 20, Round(3) },
					{ 21, Round(4) }, { 20, Round(4) },
					{ 20, Round(4) }, { 20, Round(5) },
					{ 20, Round(5) }, { 21, Round(5) },
					{ 21, Round(5) }, { 20, Round(6) },
					{ 20, Round(6) }, { 21, Round(6) },
					{ 21, Round(6) }, { 21, Round(6) },
					{ 20, Round(7) }, { 20, Round(7) },
					{ 20, Round(7) }, { 21, Round(7) },
					{ 21, Round(7) }, { 21, Round(7) } };
			break;

		// Level 31 builds 32 rows over types 20, 21 and 22 with wave indices 0 to 7, adding type
		// 22 to the mix used at level 30.
		case 31:
			// As in every case, the wave index passed to Round never decreases down the list, so
			// rows for the same wave sit together; here wave 7 alone holds the last eight rows.
			str = new int[][] { { 22, Round(0) }, { 22, Round(1) },
					{ 22, Round(2) }, { 21, Round(2) },
					{ 22, Round(3) }, { 20, Round(3) },
					{ 20, Round(3) }, { 21, Round(3) },
					{ 22, Round(4) }, { 21, Round(4) },
					{ 21, Round(4) }, { 20, Round(4) },
					{ 22, Round(5) }, { 20, Round(5) },
					{ 20, Round(5) }, { 21, Round(5) },
					{ 21, Round(5) }, { 20, Round(6) },
					{ 20, Round(6) }, { 20, Round(6) },
					{ 21, Round(6) }, { 21, Round(6) },
					{ 22, Round(6) }, { 22, Round(6) },
					{ 22, Round(7) }, { 20, Round(7) },
					{ 20, Round(7) }, { 20, Round(7) },
					{ 21, Round(7) }, { 21, Round(7) },
					{ 21, Round(7) }, { 22, Round(7) } };
			break;

		// Level 32 builds 45 rows over types 20, 21, 22 and 24 and is the first case to run the
		// wave index up to 9.
		case 32:
			// The odd row count comes from the single pair on the closing line; the index of the
			// last row is 44, which is {24, Round(9)}.
			str = new int[][] { { 22, Round(0) }, { 21, Round(1) },
					{ 20, Round(1) }, { 21, Round(2) },
					{ 21, Round(2) }, { 20, Round(2) },
					{ 20, Round(3) }, { 21, Round(3) },
					{ 24, Round(3) }, { 22, Round(4) },
					{ 20, Round(4) }, { 21, Round(4) },
					{ 21, Round(4) }, { 24, Round(4) },
					{ 22, Round(5) }, { 22, Round(5) },
					{ 20, Round(5) }, { 20, Round(5) },
					{ 21, Round(5) }, { 21, Round(5) },
					{ 24, Round(6) }, { 21, Round(6) },
					{ 21, Round(6) }, { 22, Round(6) },
					{ 22, Round(6) }, { 22, Round(7) },
					{ 20, Round(7) }, { 20, Round(7) },
					{ 20, Round(7) }, { 21, Round(7) },
					{ 24, Round(7) }, { 22, Round(8) },
					{ 20, Round(8) }, { 20, Round(8) },
					{ 20, Round(8) }, { 21, Round(8) },
					{ 24, Round(8) }, { 24, Round(8) },
					{ 22, Round(9) }, { 20, Round(9) },
					{ 20, Round(9) }, { 21, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) } };
			break;

		// Level 33 builds 44 rows over the same four types as level 32, again with wave indices 0
		// to 9, ending with three type 24 rows at wave 9.
		case 33:
			str = new int[][] { { 22, Round(0) }, { 22, Round(1) },
					{ 20, Round(1) }, { 22, Round(2) },
					{ 21, Round(2) }, { 21, Round(2) },
					{ 20, Round(3) }, { 20, Round(3) },
					{ 21, Round(3) }, { 21, Round(3) },
					{ 20, Round(4) }, { 20, Round(4) },
					{ 21, Round(4) }, { 24, Round(4) },
					{ 20, Round(5) }, { 20, Round(5) },
					{ 21, Round(5) }, { 24, Round(5) },
					{ 24, Round(5) }, { 24, Round(6) },
					{ 24, Round(6) }, { 20, Round(6) },
					{ 20, Round(6) }, { 22, Round(6) },
					{ 22, Round(7) }, { 20, Round(7) },
					{ 20, Round(7) }, { 21, Round(7) },
					{ 24, Round(7) }, { 24, Round(7) },
					{ 22, Round(8) }, { 20, Round(8) },
					{ 20, Round(8) }, { 20, Round(8) },
					{ 21, Round(8) }, { 24, Round(8) },
					{ 24, Round(8) }, { 20, Round(9) },
					{ 20, Round(9) }, { 21, Round(9) },
					{ 21, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) } };
			break;

		// Level 34 builds 48 rows over types 20, 21, 22 and 24 with wave indices 0 to 9; wave 9
		// alone contributes nine rows.
		case 34:
			str = new int[][] { { 21, Round(0) }, { 21, Round(1) },
					{ 22, Round(1) }, { 22, Round(2) },
					{ 21, Round(2) }, { 21, Round(2) },
					{ 22, Round(3) }, { 21, Round(3) },
					{ 20, Round(3) }, { 24, Round(3) },
					{ 20, Round(4) }, { 21, Round(4) },
					{ 24, Round(4) }, { 24, Round(4) },
					{ 22, Round(5) }, { 20, Round(5) },
					{ 20, Round(5) }, { 21, Round(5) },
					{ 24, Round(5) }, { 24, Round(6) },
					{ 24, Round(6) }, { 20, Round(6) },
					{ 20, Round(6) }, { 22, Round(6) },
					{ 22, Round(7) }, { 20, Round(7) },
					{ 20, Round(7) }, { 20, Round(7) },
					{ 20, Round(7) }, { 21, Round(7) },
					{ 24, Round(7) }, { 22, Round(8) },
					{ 20, Round(8) }, { 20, Round(8) },
					{ 20, Round(8) }, { 21, Round(8) },
					{ 24, Round(8) }, { 24, Round(8) },
					{ 24, Round(8) }, { 22, Round(9) },
					{ 20, Round(9) }, { 20, Round(9) },
					{ 21, Round(9) }, { 21, Round(9) },
					{ 21, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) } };
			break;

		// Level 35 builds 51 rows and is the first list to use type 25, which first appears at
		// wave 1; wave indices still run 0 to 9.
		case 35:
			// Row 1 here is {25, Round(1)}, so any code that handles types by row position rather
			// than by value would see a different type at the same index than in earlier levels.
			str = new int[][] { { 22, Round(0) }, { 25, Round(1) },
					{ 21, Round(1) }, { 20, Round(2) },
					{ 22, Round(2) }, { 21, Round(2) },
					{ 25, Round(2) }, { 22, Round(3) },
					{ 22, Round(3) }, { 20, Round(3) },
					{ 20, Round(3) }, { 25, Round(3) },
					{ 22, Round(4) }, { 20, Round(4) },
					{ 21, Round(4) }, { 25, Round(4) },
					{ 25, Round(4) }, { 20, Round(5) },
					{ 20, Round(5) }, { 21, Round(5) },
					{ 24, Round(5) }, { 24, Round(5) },
					{ 24, Round(6) }, { 24, Round(6) },
					{ 22, Round(6) }, { 20, Round(6) },
					{ 21, Round(6) }, { 21, Round(6) },
					{ 22, Round(7) }, { 20, Round(7) },
					{ 21, Round(7) }, { 21, Round(7) },
					{ 24, Round(7) }, { 25, Round(7) },
					{ 24, Round(7) }, { 20, Round(8) },
					{ 20, Round(8) }, { 21, Round(8) },
					{ 21, Round(8) }, { 24, Round(8) },
					{ 24, Round(8) }, { 25, Round(8) },
					{ 25, Round(8) }, { 22, Round(9) },
					{ 20, Round(9) }, { 20, Round(9) },
					{ 25, Round(9) }, { 25, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) } };
			break;

		// Level 36 builds 41 rows and is the first list to include type 23, which first appears at
		// wave 6; types 20 through 25 are used and wave indices run 0 to 9.
		case 36:
			str = new int[][] { { 22, Round(0) }, { 21, Round(1) },
					{ 20, Round(2) }, { 20, Round(3) },
					{ 20, Round(3) }, { 20, Round(4) },
					{ 20, Round(4) }, { 24, Round(4) },
					{ 20, Round(5) }, { 20, Round(5) },
					{ 24, Round(5) }, { 24, Round(5) },
					{ 22, Round(6) }, { 24, Round(6) },
					{ 20, Round(6) }, { 20, Round(6) },
					{ 25, Round(6) }, { 23, Round(6) },
					{ 22, Round(7) }, { 20, Round(7) },
					{ 20, Round(7) }, { 25, Round(7) },
					{ 24, Round(7) }, { 23, Round(7) },
					{ 24, Round(7) }, { 22, Round(8) },
					{ 20, Round(8) }, { 20, Round(8) },
					{ 21, Round(8) }, { 24, Round(8) },
					{ 24, Round(8) }, { 24, Round(8) },
					{ 23, Round(8) }, { 22, Round(9) },
					{ 20, Round(9) }, { 20, Round(9) },
					{ 23, Round(9) }, { 23, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) } };
			break;

		// Level 37 builds 48 rows over types 20 to 25 with wave indices 0 to 9; type 23 now shows
		// up from wave 3.
		case 37:
			str = new int[][] { { 22, Round(0) }, { 22, Round(1) },
					{ 20, Round(2) }, { 21, Round(2) },
					{ 20, Round(3) }, { 20, Round(3) },
					{ 23, Round(3) }, { 20, Round(4) },
					{ 24, Round(4) }, { 25, Round(4) },
					{ 23, Round(4) }, { 23, Round(4) },
					{ 20, Round(5) }, { 22, Round(5) },
					{ 24, Round(5) }, { 24, Round(5) },
					{ 25, Round(5) }, { 23, Round(5) },
					{ 24, Round(6) }, { 20, Round(6) },
					{ 20, Round(6) }, { 21, Round(6) },
					{ 25, Round(6) }, { 23, Round(6) },
					{ 24, Round(7) }, { 24, Round(7) },
					{ 20, Round(7) }, { 20, Round(7) },
					{ 25, Round(7) }, { 23, Round(7) },
					{ 23, Round(7) }, { 24, Round(8) },
					{ 24, Round(8) }, { 20, Round(8) },
					{ 20, Round(8) }, { 25, Round(8) },
					{ 25, Round(8) }, { 23, Round(8) },
					{ 21, Round(8) }, { 20, Round(9) },
					{ 20, Round(9) }, { 20, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) }, { 25, Round(9) },
					{ 23, Round(9) }, { 23, Round(9) } };
			break;

		// Level 38 builds 46 rows over types 20 to 25 with wave indices 0 to 9, and type 23
		// appears as early as wave 1.
		case 38:
			str = new int[][] { { 22, Round(0) }, { 23, Round(1) },
					{ 22, Round(2) }, { 23, Round(2) },
					{ 20, Round(3) }, { 23, Round(3) },
					{ 24, Round(3) }, { 20, Round(4) },
					{ 20, Round(4) }, { 23, Round(4) },
					{ 23, Round(4) }, { 25, Round(5) },
					{ 24, Round(5) }, { 24, Round(5) },
					{ 25, Round(5) }, { 23, Round(5) },
					{ 24, Round(6) }, { 20, Round(6) },
					{ 21, Round(6) }, { 24, Round(6) },
					{ 25, Round(6) }, { 23, Round(6) },
					{ 24, Round(7) }, { 24, Round(7) },
					{ 20, Round(7) }, { 25, Round(7) },
					{ 23, Round(7) }, { 25, Round(7) },
					{ 23, Round(7) }, { 24, Round(8) },
					{ 24, Round(8) }, { 20, Round(8) },
					{ 20, Round(8) }, { 20, Round(8) },
					{ 25, Round(8) }, { 23, Round(8) },
					{ 21, Round(8) }, { 20, Round(9) },
					{ 20, Round(9) }, { 21, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) }, { 25, Round(9) },
					{ 23, Round(9) }, { 23, Round(9) } };
			break;

		// Level 39 builds 58 rows and is the first list to reach wave index 11 and to use type 26,
		// which first appears at wave 9.
		case 39:
			// From wave 7 to wave 11 this list gives exactly eight rows per wave, so the rows from
			// index 18 to 57 split into five groups of eight.
			str = new int[][] { { 22, Round(0) }, { 23, Round(1) },
					{ 21, Round(2) }, { 21, Round(2) },
					{ 25, Round(3) }, { 24, Round(3) },
					{ 21, Round(4) }, { 24, Round(4) },
					{ 25, Round(4) }, { 20, Round(5) },
					{ 21, Round(5) }, { 24, Round(5) },
					{ 25, Round(5) }, { 21, Round(6) },
					{ 24, Round(6) }, { 24, Round(6) },
					{ 25, Round(6) }, { 23, Round(6) },
					{ 22, Round(7) }, { 20, Round(7) },
					{ 20, Round(7) }, { 21, Round(7) },
					{ 24, Round(7) }, { 25, Round(7) },
					{ 25, Round(7) }, { 23, Round(7) },
					{ 24, Round(8) }, { 24, Round(8) },
					{ 20, Round(8) }, { 20, Round(8) },
					{ 21, Round(8) }, { 25, Round(8) },
					{ 23, Round(8) }, { 25, Round(8) },
					{ 22, Round(9) }, { 20, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 25, Round(9) }, { 25, Round(9) },
					{ 23, Round(9) }, { 26, Round(9) },
					{ 22, Round(10) }, { 24, Round(10) },
					{ 24, Round(10) }, { 24, Round(10) },
					{ 25, Round(10) }, { 23, Round(10) },
					{ 23, Round(10) }, { 26, Round(10) },
					{ 20, Round(11) }, { 20, Round(11) },
					{ 21, Round(11) }, { 24, Round(11) },
					{ 24, Round(11) }, { 25, Round(11) },
					{ 23, Round(11) }, { 26, Round(11) } };
			break;

		// Level 40 builds 58 rows over types 20 to 26 with wave indices 0 to 11; type 26 first
		// appears at wave 8, one wave earlier than at level 39.
		case 40:
			str = new int[][] { { 22, Round(0) }, { 21, Round(1) },
					{ 23, Round(2) }, { 20, Round(3) },
					{ 23, Round(3) }, { 23, Round(4) },
					{ 24, Round(4) }, { 25, Round(4) },
					{ 22, Round(5) }, { 21, Round(5) },
					{ 24, Round(5) }, { 25, Round(5) },
					{ 25, Round(5) }, { 23, Round(5) },
					{ 20, Round(6) }, { 21, Round(6) },
					{ 24, Round(6) }, { 25, Round(6) },
					{ 25, Round(6) }, { 23, Round(6) },
					{ 20, Round(7) }, { 21, Round(7) },
					{ 24, Round(7) }, { 24, Round(7) },
					{ 25, Round(7) }, { 25, Round(7) },
					{ 23, Round(7) }, { 22, Round(8) },
					{ 21, Round(8) }, { 24, Round(8) },
					{ 24, Round(8) }, { 25, Round(8) },
					{ 25, Round(8) }, { 23, Round(8) },
					{ 26, Round(8) }, { 20, Round(9) },
					{ 22, Round(9) }, { 21, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 25, Round(9) }, { 25, Round(9) },
					{ 23, Round(9) }, { 26, Round(9) },
					{ 21, Round(10) }, { 24, Round(10) },
					{ 24, Round(10) }, { 25, Round(10) },
					{ 23, Round(10) }, { 26, Round(10) },
					{ 26, Round(10) }, { 24, Round(11) },
					{ 24, Round(11) }, { 24, Round(11) },
					{ 25, Round(11) }, { 23, Round(11) },
					{ 26, Round(11) }, { 26, Round(11) } };
			break;

		// Level 41 builds 59 rows over types 20 to 26 with wave indices 0 to 11, and it ends with
		// two type 26 rows at wave 11.
		case 41:
			str = new int[][] { { 22, Round(0) }, { 23, Round(1) },
					{ 24, Round(2) }, { 20, Round(3) },
					{ 21, Round(3) }, { 23, Round(3) },
					{ 20, Round(4) }, { 21, Round(4) },
					{ 24, Round(4) }, { 25, Round(4) },
					{ 20, Round(5) }, { 21, Round(5) },
					{ 24, Round(5) }, { 25, Round(5) },
					{ 23, Round(5) }, { 22, Round(6) },
					{ 20, Round(6) }, { 21, Round(6) },
					{ 24, Round(6) }, { 25, Round(6) },
					{ 23, Round(6) }, { 23, Round(6) },
					{ 20, Round(7) }, { 22, Round(7) },
					{ 24, Round(7) }, { 24, Round(7) },
					{ 25, Round(7) }, { 25, Round(7) },
					{ 23, Round(7) }, { 20, Round(8) },
					{ 20, Round(8) }, { 24, Round(8) },
					{ 25, Round(8) }, { 25, Round(8) },
					{ 23, Round(8) }, { 26, Round(8) },
					{ 20, Round(9) }, { 20, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 25, Round(9) }, { 23, Round(9) },
					{ 26, Round(9) }, { 20, Round(10) },
					{ 20, Round(10) }, { 24, Round(10) },
					{ 24, Round(10) }, { 25, Round(10) },
					{ 25, Round(10) }, { 23, Round(10) },
					{ 26, Round(10) }, { 20, Round(11) },
					{ 20, Round(11) }, { 24, Round(11) },
					{ 24, Round(11) }, { 25, Round(11) },
					{ 23, Round(11) }, { 26, Round(11) },
					{ 26, Round(11) } };
			break;

		// Level 42 builds 69 rows, the longest list in this method, over types 20 to 26 with wave
		// indices 0 to 11.
		case 42:
			// Waves 9, 10 and 11 each contribute ten rows here, which accounts for most of the
			// extra length over level 41.
			str = new int[][] { { 22, Round(0) }, { 20, Round(1) },
					{ 23, Round(2) }, { 25, Round(2) },
					{ 20, Round(3) }, { 22, Round(3) },
					{ 23, Round(3) }, { 22, Round(4) },
					{ 20, Round(4) }, { 21, Round(4) },
					{ 25, Round(4) }, { 25, Round(4) },
					{ 20, Round(5) }, { 24, Round(5) },
					{ 25, Round(5) }, { 23, Round(5) },
					{ 20, Round(6) }, { 21, Round(6) },
					{ 24, Round(6) }, { 25, Round(6) },
					{ 25, Round(6) }, { 23, Round(6) },
					{ 23, Round(6) }, { 22, Round(7) },
					{ 20, Round(7) }, { 20, Round(7) },
					{ 24, Round(7) }, { 25, Round(7) },
					{ 25, Round(7) }, { 23, Round(7) },
					{ 23, Round(7) }, { 22, Round(8) },
					{ 20, Round(8) }, { 21, Round(8) },
					{ 24, Round(8) }, { 25, Round(8) },
					{ 25, Round(8) }, { 23, Round(8) },
					{ 23, Round(8) }, { 26, Round(8) },
					{ 20, Round(9) }, { 20, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) }, { 25, Round(9) },
					{ 25, Round(9) }, { 25, Round(9) },
					{ 23, Round(9) }, { 22, Round(10) },
					{ 20, Round(10) }, { 20, Round(10) },
					{ 24, Round(10) }, { 25, Round(10) },
					{ 25, Round(10) }, { 25, Round(10) },
					{ 23, Round(10) }, { 23, Round(10) },
					{ 26, Round(10) }, { 22, Round(11) },
					{ 22, Round(11) }, { 20, Round(11) },
					{ 24, Round(11) }, { 24, Round(11) },
					{ 25, Round(11) }, { 25, Round(11) },
					{ 23, Round(11) }, { 26, Round(11) },
					{ 26, Round(11) } };
			break;

		// Level 43 builds 62 rows and is the only list in this method that begins with type 25
		// rather than 21 or 22; type 26 first appears at wave 7.
		case 43:
			str = new int[][] { { 25, Round(0) }, { 20, Round(1) },
					{ 24, Round(2) }, { 24, Round(3) },
					{ 23, Round(3) }, { 22, Round(4) },
					{ 20, Round(4) }, { 24, Round(4) },
					{ 25, Round(4) }, { 22, Round(5) },
					{ 20, Round(5) }, { 24, Round(5) },
					{ 25, Round(5) }, { 23, Round(5) },
					{ 20, Round(6) }, { 20, Round(6) },
					{ 24, Round(6) }, { 25, Round(6) },
					{ 25, Round(6) }, { 23, Round(6) },
					{ 22, Round(7) }, { 20, Round(7) },
					{ 21, Round(7) }, { 24, Round(7) },
					{ 25, Round(7) }, { 25, Round(7) },
					{ 23, Round(7) }, { 23, Round(7) },
					{ 26, Round(7) }, { 20, Round(8) },
					{ 20, Round(8) }, { 21, Round(8) },
					{ 24, Round(8) }, { 24, Round(8) },
					{ 25, Round(8) }, { 26, Round(8) },
					{ 20, Round(9) }, { 20, Round(9) },
					{ 21, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) }, { 25, Round(9) },
					{ 23, Round(9) }, { 26, Round(9) },
					{ 20, Round(10) }, { 20, Round(10) },
					{ 24, Round(10) }, { 24, Round(10) },
					{ 25, Round(10) }, { 25, Round(10) },
					{ 26, Round(10) }, { 26, Round(10) },
					{ 22, Round(11) }, { 20, Round(11) },
					{ 21, Round(11) }, { 24, Round(11) },
					{ 24, Round(11) }, { 25, Round(11) },
					{ 25, Round(11) }, { 23, Round(11) },
					{ 26, Round(11) }, { 26, Round(11) } };
			break;

		// Level 44 builds 65 rows over types 20 to 26 with wave indices 0 to 11, and it ends with
		// three type 26 rows at wave 11.
		case 44:
			str = new int[][] { { 22, Round(0) }, { 23, Round(1) },
					{ 20, Round(2) }, { 22, Round(3) },
					{ 20, Round(3) }, { 23, Round(3) },
					{ 22, Round(4) }, { 20, Round(4) },
					{ 21, Round(4) }, { 25, Round(4) },
					{ 23, Round(4) }, { 22, Round(5) },
					{ 24, Round(5) }, { 24, Round(5) },
					{ 25, Round(5) }, { 25, Round(5) },
					{ 22, Round(6) }, { 20, Round(6) },
					{ 20, Round(6) }, { 21, Round(6) },
					{ 24, Round(6) }, { 25, Round(6) },
					{ 25, Round(6) }, { 20, Round(7) },
					{ 20, Round(7) }, { 24, Round(7) },
					{ 25, Round(7) }, { 25, Round(7) },
					{ 26, Round(7) }, { 22, Round(8) },
					{ 20, Round(8) }, { 21, Round(8) },
					{ 24, Round(8) }, { 25, Round(8) },
					{ 23, Round(8) }, { 23, Round(8) },
					{ 26, Round(8) }, { 22, Round(9) },
					{ 21, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 25, Round(9) }, { 25, Round(9) },
					{ 23, Round(9) }, { 26, Round(9) },
					{ 20, Round(10) }, { 20, Round(10) },
					{ 24, Round(10) }, { 25, Round(10) },
					{ 25, Round(10) }, { 23, Round(10) },
					{ 23, Round(10) }, { 26, Round(10) },
					{ 26, Round(10) }, { 22, Round(11) },
					{ 20, Round(11) }, { 20, Round(11) },
					{ 21, Round(11) }, { 24, Round(11) },
					{ 25, Round(11) }, { 23, Round(11) },
					{ 26, Round(11) }, { 26, Round(11) },
					{ 26, Round(11) } };
			break;

		// Covers every lv outside 30 to 44, including negative numbers and 29 or lower; Round is
		// never called on this path.
		default:
			str = null;
			break;
		}
		// The result is either null or a table whose rows all have length two, with the Round
		// value in column 1.
		return str;
	}

}
