/*
 * Records stats for one player and head-to-head results, then checks the sums, counts, averages
 * and win matrices that StatsDatabase reads back. A board value of 0 gives totals over every
 * board.
 */
package com.BelveTro.Parchis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatsDatabaseTest {
	@Test
	public void sumsAPlayersGamesAndAveragesPoints() {
		StatsDatabase db = new StatsDatabase(Parchis.getContext());
		db.recordPlayerStats("Ana", 1, 1, 0, 4, 1, 1, 0, 1, 2, 0, 120);
		db.recordPlayerStats("Ana", 1, 1, 0, 4, 1, 1, 0, 2, 1, 1, 80);
		db.recordUnfinishedPlayerStats("Ana", 1, 0, 0, 4, 1, 0, 0, 1, 0, 0, 40);
		assertEquals(1, db.countGames(4));
		assertEquals(0, db.countGames(3));
		assertArrayEquals(new long[] { 3 }, db.getStartedGames(0));
		assertArrayEquals(new long[] { 2 }, db.getFinishedGames(4, 1));
		assertArrayEquals(new long[] { 3 }, db.getFinishedGames(4, 2));
		assertArrayEquals(new long[] { 1 }, db.getFirstPlaces(4, 1));
		assertArrayEquals(new long[] { 2 }, db.getFirstPlaces(0, 2));
		assertArrayEquals(new long[] { 3 }, db.getKills(4, 1));
		// 100 is the mean of 120 and 80, the points of the two recordPlayerStats calls.
		assertArrayEquals(new long[] { 100 }, db.getAveragePoints(4, 1));
		// 80 is the mean of 120, 80 and 40, so this query also counts the unfinished game.
		assertArrayEquals(new long[] { 80 }, db.getAveragePoints(0, 2));
	}

	@Test
	public void countsHeadToHeadWinsPerBoardAndOverall() {
		StatsDatabase db = new StatsDatabase(Parchis.getContext());
		db.recordVersus(4, "Ana", "Bea");
		db.recordVersus(4, "Bea", "Ana");
		db.recordVersus(4, "Ana", "Bea");
		db.recordVersus(3, "Caro", "Ana");
		assertArrayEquals(new String[] { "Ana", "Bea" }, db.getVersusNames(4));
		// Rows and columns follow getVersusNames: Ana beat Bea twice (row 0, column 1), and Bea
		// beat Ana once.
		assertArrayEquals(new long[][] { { 0, 2 }, { 1, 0 } }, db.getVersusMatrix(4));
		assertEquals(3, db.countVersusPlayers(0));
		// Caro joins as a third name from board 3, and Caro's win over Ana is row 2, column 0.
		assertArrayEquals(new long[][] { { 0, 2, 0 }, { 1, 0, 0 }, { 1, 0, 0 } }, db.getVersusMatrix(0));
	}
}
