/*
 * Checks how the framework's value types behave: iterating over substrings and occurrences, mixed
 * number and string comparisons, arithmetic and concatenation, and substring extraction. The
 * helper parcourir drives any IWDParcours to completion and collects each value as a string, then
 * calls finParcours.
 */
package fr.pcsoft.wdjava.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.pourtout.WDParcoursFactory;
import fr.pcsoft.wdjava.framework.pourtout.chaine.WDParcoursOccurrence;
import fr.pcsoft.wdjava.framework.pourtout.chaine.WDParcoursSousChaine;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ValeursTest
{
	/**
	 * Pulls values while testParcours returns true, reading the iteration variable after each
	 * step, then ends the iteration.
	 */
	private static List<String> parcourir(final IWDParcours pParcours)
	{
		final List<String> elements = new ArrayList<>();
		while (pParcours.testParcours())
		{
			elements.add(pParcours.getVariableParcours().getString());
		}
		pParcours.finParcours();
		return elements;
	}

	@Test
	public void pourTouteSousChaineParcourtDansLeSensDemande()
	{
		// A direction of 2 gives the pieces in forward order and 0 gives them in reverse, as the
		// two expected lists show. An empty source gives no pieces.
		assertEquals(List.of("a", "b", "c"), parcourir(WDParcoursFactory.pourTouteSousChaine(new WDChaine(), "a\r\nb\r\nc", "\r\n", 2)));
		assertEquals(List.of("c", "b", "a"), parcourir(WDParcoursFactory.pourTouteSousChaine(new WDChaine(), "a\r\nb\r\nc", "\r\n", 0)));
		assertEquals(List.of(), parcourir(WDParcoursFactory.pourTouteSousChaine(new WDChaine(), "", "\r\n", 2)));
		// sans sens : du début vers la fin
		assertEquals(List.of("a", "b"), parcourir(WDParcoursSousChaine.pourTout(new WDChaine(), "a\tb")));
		// un séparateur qui se chevauche, depuis la fin
		assertEquals(List.of("b", "a-"), parcourir(WDParcoursFactory.pourTouteSousChaine(new WDChaine(), "a---b", "--", 0)));
	}

	@Test
	public void pourTouteOccurrenceDonneChaquePosition()
	{
		// The results are 1-based positions: "ab" starts at 0-based indexes 0, 3 and 8, which are
		// reported as 1, 4 and 9.
		assertEquals(List.of("1", "4", "9"), parcourir(WDParcoursOccurrence.pourTout(new WDEntier(), "ab", "abxabyyyab", 2)));
		assertEquals(List.of("9", "4", "1"), parcourir(WDParcoursOccurrence.pourTout(new WDEntier(), "ab", "abxabyyyab", 0)));
		// mot entier (2) sans casse (4)
		assertEquals(List.of("5"), parcourir(WDParcoursOccurrence.pourTout(new WDEntier(), "ab", "xab ab abc", 2, 2)));
		// Option 6 is 2 + 4, both flags together. In "xab AB ab", the whole words "AB" at index 4
		// and "ab" at index 7 give positions 5 and 8.
		assertEquals(List.of("5", "8"), parcourir(WDParcoursOccurrence.pourTout(new WDEntier(), "ab", "xab AB ab", 2, 6)));
	}

	@Test
	public void comparaisonsEntreNombresEtChaines()
	{
		// When a string is compared with a number, the string is read as a number, so "-80" is
		// below -75. "NONE" is not equal to 0.
		assertTrue(new WDChaine("1").opEgal(1));
		assertTrue(new WDEntier(-80).opEgal("-80"));
		assertTrue(new WDChaine("-80").opInf(-75));
		assertFalse(new WDChaine("NONE").opEgal(0));
		// deux chaines se comparent en chaines
		assertTrue(new WDChaine("9").opSup(new WDChaine("10")));
		assertTrue(new WDChaine("20260101.jpg").opSup(new WDChaine("20251231.jpg")));
		assertTrue(new WDEntier(6).opSup(new WDEntier(1)) && new WDEntier(35).opSupEgal(30) && !new WDEntier(29).opSupEgal(30));
	}

	@Test
	public void operateursEntreNombresEtChaines()
	{
		// Adding a string to an integer concatenates the text, while adding a number adds
		// arithmetically. For example, 50 + 10 gives "60".
		assertEquals("7.", new WDEntier(7).opPlus(".").getString());
		assertEquals("35/100", new WDEntier(35).opPlus("/100").getString());
		assertEquals("60", new WDEntier(50).opPlus(10).getString());
		assertEquals("35", new WDEntier(7).opMult(5).getString());
		assertEquals("2.75", new WDEntier(2750).opDiv(1000).getString());
		assertEquals("6", new WDEntier(-6).opMoinsUnaire().getString());
		assertEquals("270", new WDEntier(360).opMoins(new WDReel(90)).getString());
		assertEquals("a/b", new WDChaine("a").opPlus(new WDChaineOptionnelle("/")).opPlus("b").getString());
		// The optional "/" is not doubled when the left side already ends with it. In the same
		// way, it is dropped before "/x" below.
		assertEquals("a/b", new WDChaine("a/").opPlus(new WDChaineOptionnelle("/")).opPlus("b").getString());
		assertEquals("/x", new WDChaineOptionnelle("/").opPlus(new WDChaine("/x")).getString());
	}

	@Test
	public void extraireSousChaine()
	{
		// The start position is 1-based and the second argument is a length. 0.2 becomes "0.2",
		// whose third character is "2". In "0.123456", four characters from position 3 give
		// "1234". In "0", the start is past the end, so the result is empty.
		assertEquals("2", new WDReel(0.2).extraireSousChaine(3, 4).getString());
		assertEquals("1234", new WDChaine("0.123456").extraireSousChaine(3, 4).getString());
		assertEquals("", new WDChaine("0").extraireSousChaine(3, 4).getString());
	}
}
