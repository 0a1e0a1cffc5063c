/*
 * Builds a table of two-int rows for a stage index. Column 0 holds a small code from 1 to 7.
 * Column 1 holds either a literal number (stage 0 only) or whatever Round returns for a given
 * argument. The method switches on the index, builds the matching table with array initializers,
 * and returns it; nothing is kept in fields. Each call therefore runs the Round calls again and
 * returns a new array the caller owns. Tables grow from 3 rows at stage 0 to between 59 and 65
 * rows at stages 11 to 14.
 */
package com.me.haopu;

/**
 * No fields are declared here, so a result can vary between calls only through what Round itself
 * reads.
 */
public class GameEngine {
	// Returns the enemy wave table for stage index 0-14, or null for any other index.
	public int[][] initCurguankaEnemy1_15(int round) {
		// trunk starts as null and the switch has no default branch, so an index with no case
		// falls through and returns null. Callers must null-check before reading rows, for example
		// when asked for stage 15 or stage -1.
		int[][] trunk = null;
		// The match is on the exact int value, so 0 through 14 are the only inputs that produce a
		// table.
		switch (round) {
		// Stage 0 is the only table that calls Round nowhere. Its three rows carry codes 6, 3 and
		// 4 with the fixed second values 60, 400 and 500, so it is unaffected by whatever Round
		// computes.
		case 0:
			trunk = new int[][] { { 6, 60 }, { 3, 400 }, { 4, 500 } };
			break;

		// Stage 1 has 11 rows using codes 6, 2 and 3, with Round arguments from 0 to 5. Several
		// rows share one argument, as the three rows built from Round(4) do, so they get equal
		// second values.
		case 1:
			trunk = new int[][] { { 6, Round(0) }, { 6, Round(1) }, { 2, Round(2) }, { 6, Round(3) }, { 2, Round(3) },
					{ 6, Round(4) }, { 2, Round(4) }, { 3, Round(4) }, { 6, Round(5) }, { 2, Round(5) },
					{ 3, Round(5) } };
			break;
		// Stage 2 has 15 rows with codes 6, 3 and 2 and Round arguments up to 6. Rows of the same
		// code may repeat with the same argument, giving identical pairs.
		case 2:
			trunk = new int[][] { { 6, Round(0) }, { 6, Round(1) }, { 3, Round(2) }, { 6, Round(3) }, { 3, Round(3) },
					{ 6, Round(4) }, { 2, Round(4) }, { 3, Round(4) }, { 3, Round(5) }, { 2, Round(5) },
					{ 3, Round(5) }, { 3, Round(6) }, { 2, Round(6) }, { 3, Round(6) }, { 6, Round(6) } };
			break;
		// Stage 3 has 22 rows with codes 6, 3 and 2 and Round arguments up to 7. It holds two
		// identical {6, Round(4)} rows, so duplicate rows are allowed in these tables.
		case 3:
			trunk = new int[][] { { 6, Round(0) }, { 6, Round(1) }, { 3, Round(2) }, { 2, Round(3) }, { 3, Round(3) },
					{ 6, Round(4) }, { 6, Round(4) }, { 2, Round(4) }, { 3, Round(4) }, { 3, Round(5) }, { 2, Round(5) },
					{ 3, Round(5) }, { 6, Round(5) }, { 3, Round(6) }, { 2, Round(6) }, { 3, Round(6) }, { 2, Round(6) },
					{ 6, Round(7) }, { 3, Round(7) }, { 2, Round(7) }, { 3, Round(7) }, { 2, Round(7) } };
			break;
		// Stage 4 has 24 rows and is the first table to use code 5, alongside 6, 2 and 3. Its
		// Round arguments run up to 7.
		case 4:
			trunk = new int[][] { { 6, Round(0) }, { 2, Round(1) }, { 6, Round(2) }, { 5, Round(2) }, { 2, Round(3) },
					{ 3, Round(3) }, { 5, Round(4) }, { 2, Round(4) }, { 3, Round(4) }, { 3, Round(5) }, { 2, Round(5) },
					{ 3, Round(5) }, { 5, Round(5) }, { 3, Round(6) }, { 2, Round(6) }, { 3, Round(6) }, { 5, Round(6) },
					{ 6, Round(6) }, { 2, Round(7) }, { 3, Round(7) }, { 2, Round(7) }, { 3, Round(7) }, { 5, Round(7) },
					{ 6, Round(7) } };
			break;
		// Stage 5 has 23 rows with codes 6, 3, 2 and 5 and Round arguments up to 7.
		case 5:
			trunk = new int[][] { { 6, Round(0) }, { 6, Round(1) }, { 3, Round(2) }, { 3, Round(3) }, { 2, Round(3) },
					{ 3, Round(4) }, { 2, Round(4) }, { 2, Round(4) }, { 3, Round(5) }, { 3, Round(5) }, { 2, Round(5) },
					{ 5, Round(5) }, { 3, Round(6) }, { 3, Round(6) }, { 5, Round(6) }, { 5, Round(6) }, { 2, Round(6) },
					{ 6, Round(7) }, { 3, Round(7) }, { 3, Round(7) }, { 5, Round(7) }, { 2, Round(7) },
					{ 2, Round(7) } };
			break;
		// Stage 6 has 23 rows and is the first table to use code 4, alongside 6, 3 and 2. Its
		// Round arguments run up to 7.
		case 6:
			trunk = new int[][] { { 6, Round(0) }, { 6, Round(1) }, { 3, Round(2) }, { 3, Round(3) }, { 3, Round(3) },
					{ 3, Round(4) }, { 3, Round(4) }, { 2, Round(4) }, { 3, Round(5) }, { 3, Round(5) }, { 2, Round(5) },
					{ 4, Round(5) }, { 3, Round(6) }, { 3, Round(6) }, { 3, Round(6) }, { 4, Round(6) }, { 2, Round(6) },
					{ 3, Round(7) }, { 3, Round(7) }, { 3, Round(7) }, { 4, Round(7) }, { 2, Round(7) },
					{ 2, Round(7) } };
			break;
		// Stage 7 has 45 rows, roughly double stage 6, with codes 2 to 6 and Round arguments up to
		// 9.
		case 7:
			trunk = new int[][] { { 6, Round(0) }, { 2, Round(1) }, { 3, Round(2) }, { 3, Round(3) }, { 3, Round(3) },
					{ 4, Round(3) }, { 3, Round(4) }, { 3, Round(4) }, { 2, Round(4) }, { 4, Round(4) },
					{ 3, Round(5) }, { 3, Round(5) }, { 2, Round(5) }, { 2, Round(5) }, { 4, Round(5) },
					{ 5, Round(5) }, { 3, Round(6) }, { 3, Round(6) }, { 3, Round(6) }, { 5, Round(6) },
					{ 4, Round(6) }, { 2, Round(6) }, { 3, Round(7) }, { 3, Round(7) }, { 3, Round(7) },
					{ 5, Round(7) }, { 4, Round(7) }, { 2, Round(7) }, { 2, Round(7) }, { 3, Round(8) },
					{ 3, Round(8) }, { 3, Round(8) }, { 5, Round(8) }, { 5, Round(8) }, { 4, Round(8) },
					{ 2, Round(8) }, { 2, Round(8) }, { 3, Round(9) }, { 3, Round(9) }, { 3, Round(9) },
					{ 5, Round(9) }, { 2, Round(9) }, { 4, Round(9) }, { 2, Round(9) }, { 2, Round(9) } };
			break;
		// Stage 8 has 41 rows and is the first table to use code 1, alongside 2 to 6. Its Round
		// arguments run up to 9.
		case 8:
			trunk = new int[][] { { 6, Round(0) }, { 4, Round(1) }, { 6, Round(2) }, { 4, Round(2) }, { 3, Round(3) },
					{ 2, Round(3) }, { 4, Round(3) }, { 3, Round(4) }, { 3, Round(4) }, { 5, Round(4) },
					{ 4, Round(4) }, { 2, Round(5) }, { 4, Round(5) }, { 1, Round(5) }, { 1, Round(5) },
					{ 3, Round(6) }, { 1, Round(6) }, { 1, Round(6) }, { 5, Round(6) }, { 4, Round(6) },
					{ 3, Round(7) }, { 1, Round(7) }, { 1, Round(7) }, { 5, Round(7) }, { 4, Round(7) },
					{ 2, Round(7) }, { 6, Round(8) }, { 3, Round(8) }, { 2, Round(8) }, { 5, Round(8) },
					{ 1, Round(8) }, { 1, Round(8) }, { 1, Round(8) }, { 3, Round(9) }, { 3, Round(9) },
					{ 5, Round(9) }, { 4, Round(9) }, { 4, Round(9) }, { 1, Round(9) }, { 1, Round(9) },
					{ 1, Round(9) } };
			break;
		// Stage 9 has 41 rows and is the first table to use code 7, which appears only in its last
		// row, {7, Round(9)}. It also uses codes 1 to 6, with Round arguments up to 9.
		case 9:
			trunk = new int[][] { { 4, Round(0) }, { 6, Round(1) }, { 3, Round(2) }, { 2, Round(2) }, { 1, Round(3) },
					{ 2, Round(2) }, { 4, Round(3) }, { 1, Round(4) }, { 4, Round(4) }, { 5, Round(4) },
					{ 2, Round(4) }, { 3, Round(5) }, { 5, Round(5) }, { 2, Round(5) }, { 1, Round(5) },
					{ 3, Round(6) }, { 5, Round(6) }, { 1, Round(6) }, { 1, Round(6) }, { 4, Round(6) },
					{ 3, Round(7) }, { 3, Round(7) }, { 2, Round(7) }, { 1, Round(7) }, { 1, Round(7) },
					{ 4, Round(7) }, { 3, Round(8) }, { 5, Round(8) }, { 2, Round(8) }, { 1, Round(8) },
					{ 1, Round(8) }, { 1, Round(8) }, { 4, Round(8) }, { 6, Round(9) }, { 3, Round(9) },
					{ 5, Round(9) }, { 2, Round(9) }, { 1, Round(9) }, { 1, Round(9) }, { 4, Round(9) },
					{ 7, Round(9) } };
			break;
		// Stage 10 has 45 rows using all seven codes, with Round arguments up to 9.
		case 10:
			trunk = new int[][] { { 6, Round(0) }, { 2, Round(1) }, { 2, Round(2) }, { 4, Round(2) }, { 3, Round(3) },
					{ 4, Round(3) }, { 5, Round(3) }, { 4, Round(3) }, { 4, Round(4) }, { 5, Round(4) },
					{ 2, Round(4) }, { 1, Round(4) }, { 6, Round(5) }, { 2, Round(5) }, { 1, Round(5) },
					{ 1, Round(5) }, { 4, Round(5) }, { 3, Round(6) }, { 3, Round(6) }, { 5, Round(6) },
					{ 1, Round(6) }, { 1, Round(6) }, { 4, Round(6) }, { 3, Round(7) }, { 5, Round(7) },
					{ 2, Round(7) }, { 2, Round(7) }, { 1, Round(7) }, { 1, Round(7) }, { 4, Round(7) },
					{ 6, Round(8) }, { 3, Round(8) }, { 5, Round(8) }, { 1, Round(8) }, { 1, Round(8) },
					{ 4, Round(8) }, { 7, Round(8) }, { 3, Round(9) }, { 3, Round(9) }, { 5, Round(9) },
					{ 2, Round(9) }, { 1, Round(9) }, { 1, Round(9) }, { 4, Round(9) }, { 7, Round(9) } };
			break;
		// Stage 11 has 63 rows, is the first to pass Round the arguments 10 and 11, and uses all
		// seven codes. It ends with two identical {7, Round(11)} rows.
		case 11:
			trunk = new int[][] { { 6, Round(0) }, { 4, Round(1) }, { 3, Round(2) }, { 4, Round(2) }, { 3, Round(3) },
					{ 4, Round(3) }, { 2, Round(3) }, { 3, Round(4) }, { 2, Round(4) }, { 1, Round(4) },
					{ 3, Round(5) }, { 3, Round(5) }, { 5, Round(5) }, { 1, Round(5) }, { 4, Round(5) },
					{ 6, Round(6) }, { 3, Round(6) }, { 5, Round(6) }, { 2, Round(6) }, { 2, Round(6) },
					{ 1, Round(6) }, { 4, Round(6) }, { 6, Round(7) }, { 3, Round(7) }, { 5, Round(7) },
					{ 2, Round(7) }, { 1, Round(7) }, { 1, Round(7) }, { 4, Round(7) }, { 3, Round(8) },
					{ 3, Round(8) }, { 2, Round(8) }, { 2, Round(8) }, { 1, Round(8) }, { 1, Round(8) },
					{ 4, Round(8) }, { 4, Round(8) }, { 3, Round(9) }, { 3, Round(9) }, { 2, Round(9) },
					{ 2, Round(9) }, { 1, Round(9) }, { 1, Round(9) }, { 4, Round(9) }, { 7, Round(9) },
					{ 3, Round(10) }, { 3, Round(10) }, { 5, Round(10) }, { 2, Round(10) }, { 2, Round(10) },
					{ 1, Round(10) }, { 1, Round(10) }, { 4, Round(10) }, { 7, Round(10) }, { 3, Round(11) },
					{ 3, Round(11) }, { 5, Round(11) }, { 2, Round(11) }, { 2, Round(11) }, { 1, Round(11) },
					{ 4, Round(11) }, { 7, Round(11) }, { 7, Round(11) } };
			break;
		// Stage 12 is the largest table at 65 rows. It uses all seven codes, and its Round
		// arguments run from 0 to 11.
		case 12:
			trunk = new int[][] { { 6, Round(0) }, { 2, Round(1) }, { 4, Round(2) }, { 4, Round(2) }, { 3, Round(3) },
					{ 5, Round(3) }, { 6, Round(4) }, { 4, Round(4) }, { 1, Round(4) }, { 2, Round(4) },
					{ 3, Round(5) }, { 2, Round(5) }, { 1, Round(5) }, { 4, Round(5) }, { 2, Round(5) },
					{ 3, Round(6) }, { 5, Round(6) }, { 2, Round(6) }, { 1, Round(6) }, { 1, Round(6) },
					{ 2, Round(6) }, { 6, Round(7) }, { 3, Round(7) }, { 3, Round(7) }, { 2, Round(7) },
					{ 1, Round(7) }, { 1, Round(7) }, { 2, Round(7) }, { 6, Round(8) }, { 5, Round(8) },
					{ 2, Round(8) }, { 1, Round(8) }, { 1, Round(8) }, { 4, Round(8) }, { 7, Round(0) },
					{ 2, Round(8) }, { 3, Round(9) }, { 3, Round(9) }, { 5, Round(9) }, { 2, Round(9) },
					{ 1, Round(9) }, { 1, Round(9) }, { 7, Round(1) }, { 2, Round(9) }, { 6, Round(10) },
					{ 3, Round(10) }, { 3, Round(10) }, { 5, Round(10) }, { 5, Round(10) }, { 2, Round(10) },
					{ 1, Round(10) }, { 1, Round(10) }, { 7, Round(2) }, { 2, Round(10) }, { 6, Round(11) },
					{ 3, Round(11) }, { 5, Round(11) }, { 2, Round(11) }, { 2, Round(11) }, { 1, Round(11) },
					{ 1, Round(11) }, { 4, Round(11) }, { 7, Round(11) }, { 7, Round(11) }, { 2, Round(11) } };
			break;

		// Stage 13 has 61 rows and is one of only two tables that begin with code 4 rather than 6.
		// Its last three rows all read {7, Round(11)}.
		case 13:
			trunk = new int[][] { { 4, Round(0) }, { 2, Round(1) }, { 3, Round(2) }, { 6, Round(3) }, { 2, Round(3) },
					{ 4, Round(3) }, { 4, Round(3) }, { 3, Round(4) }, { 4, Round(4) }, { 1, Round(4) },
					{ 6, Round(5) }, { 3, Round(5) }, { 2, Round(5) }, { 1, Round(5) }, { 4, Round(5) },
					{ 3, Round(6) }, { 5, Round(6) }, { 3, Round(6) }, { 1, Round(6) }, { 1, Round(6) },
					{ 6, Round(7) }, { 5, Round(7) }, { 1, Round(7) }, { 4, Round(7) }, { 1, Round(7) },
					{ 7, Round(7) }, { 3, Round(8) }, { 3, Round(8) }, { 5, Round(8) }, { 5, Round(8) },
					{ 2, Round(8) }, { 2, Round(8) }, { 1, Round(8) }, { 1, Round(8) }, { 4, Round(8) },
					{ 3, Round(9) }, { 3, Round(9) }, { 5, Round(9) }, { 2, Round(9) }, { 2, Round(9) },
					{ 1, Round(9) }, { 1, Round(9) }, { 4, Round(9) }, { 7, Round(9) }, { 3, Round(10) },
					{ 3, Round(10) }, { 2, Round(10) }, { 2, Round(10) }, { 1, Round(10) }, { 1, Round(10) },
					{ 7, Round(10) }, { 7, Round(10) }, { 6, Round(11) }, { 3, Round(11) }, { 5, Round(11) },
					{ 2, Round(11) }, { 1, Round(11) }, { 1, Round(11) }, { 7, Round(11) }, { 7, Round(11) },
					{ 7, Round(11) } };
			break;
		// Stage 14, the last index with a table, has 59 rows using all seven codes and Round
		// arguments up to 11. Code 7 appears in runs of two or three rows sharing one argument.
		case 14:
			trunk = new int[][] { { 6, Round(0) }, { 2, Round(1) }, { 3, Round(2) }, { 4, Round(2) }, { 2, Round(3) },
					{ 2, Round(3) }, { 4, Round(3) }, { 3, Round(4) }, { 5, Round(4) }, { 4, Round(4) },
					{ 1, Round(4) }, { 2, Round(5) }, { 2, Round(5) }, { 1, Round(5) }, { 1, Round(5) },
					{ 4, Round(5) }, { 6, Round(6) }, { 3, Round(6) }, { 3, Round(6) }, { 5, Round(6) },
					{ 1, Round(6) }, { 1, Round(6) }, { 3, Round(7) }, { 3, Round(7) }, { 1, Round(7) },
					{ 1, Round(7) }, { 4, Round(7) }, { 7, Round(7) }, { 6, Round(8) }, { 3, Round(8) },
					{ 5, Round(8) }, { 2, Round(8) }, { 1, Round(8) }, { 1, Round(8) }, { 4, Round(8) },
					{ 7, Round(8) }, { 6, Round(9) }, { 5, Round(9) }, { 2, Round(9) }, { 2, Round(9) },
					{ 1, Round(9) }, { 1, Round(9) }, { 7, Round(9) }, { 7, Round(9) }, { 3, Round(10) },
					{ 3, Round(10) }, { 1, Round(10) }, { 1, Round(10) }, { 7, Round(10) }, { 7, Round(10) },
					{ 7, Round(10) }, { 6, Round(11) }, { 3, Round(11) }, { 5, Round(11) }, { 4, Round(11) },
					{ 1, Round(11) }, { 7, Round(11) }, { 7, Round(11) }, { 7, Round(11) } };
			break;
		}
		// The array comes back with no copy or wrapping; it is freshly allocated on each call, so
		// changes the caller makes do not affect later calls.
		return trunk;
	}

}
