/*
 * Plays scripted games through the Hra helpers and checks money, positions, card piles and dialogs
 * after each step. Each test starts with hra, which runs Hra.novaHra on the shared window and
 * binds adam and bela to the first two players. Dice are rigged with Hra.hod, ownership is set
 * with dajMiesto and dajFirmu, and some rules are triggered by constructing UdalostVstupNaPM,
 * UdalostParagraf or UdalostBankrot directly. A test that opens a modal dialog first starts an
 * Hra.Obsluha and ends with pockaj, so a failed check on the handler thread fails the test. As the
 * expected values show, each player starts with 200000.
 */
package monopoly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.junit.jupiter.api.Test;

class HraTest
{
	Hrac adam, bela;

	void hra(String... mena) throws Throwable
	{
		Hra.novaHra(mena);
		adam = Hra.hrac(0);
		bela = Hra.hrac(1);
	}

	//karta s akciou ide navrch kopy paragrafov
	static void navrch(String akcia)
	{
		// Takes the first card whose getAkcia equals akcia and returns right after changing the
		// pile. An unknown akcia leaves the pile unchanged.
		LinkedList<KartaParagraf> kopa = Hra.hp().getKP().getKP();
		for (KartaParagraf k : kopa)
			if (k.getAkcia().equals(akcia))
			{
				kopa.remove(k);
				kopa.addFirst(k);
				return;
			}
	}

	//po zatvoreni dialogu paragrafu sa akcia karty vykona
	static void paragraf(String akcia, Runnable obsluha) throws Throwable
	{
		navrch(akcia);
		// The handler starts first because constructing UdalostParagraf opens the modal dialog and
		// blocks this thread until the dialog is closed.
		Hra.Obsluha o = Hra.obsluz(obsluha);
		new UdalostParagraf(Hra.hp());
		o.pockaj();
	}

	static void paragraf(String akcia) throws Throwable
	{
		paragraf(akcia, Hra::zavriParagraf);
	}

	@Test
	void novaHraPridavaAOdoberaHracovAZacinaSDvomi() throws Throwable
	{
		hra("X", "Y");
		Hra.hp().getKPM().getKartaPodnikMiesto();
		Hra.Obsluha o = Hra.obsluz(() -> Hra.v(DialogNovaHra.class, d -> {
			java.awt.List zoznam = Hra.prvok(d, java.awt.List.class, 0);
			// The empty name adds nothing, so two names are listed. Deleting the selected second
			// one leaves one name, and with only one name "Nová hra" keeps the dialog open.
			Hra.pridaj(d, "Adam", "", "Bela");
			assertEquals(2, zoznam.getItemCount());
			zoznam.select(1);
			Hra.klaves(zoznam, KeyEvent.VK_DELETE);
			assertEquals(1, zoznam.getItemCount());
			Hra.stlac(d, "Nová hra");
			assertTrue(d.isShowing());
			Hra.pridaj(d, "Cyril");
			Hra.stlac(d, "Nová hra");
			assertFalse(d.isShowing());
		}));
		Hra.klik(36);
		o.pockaj();
		assertEquals("Adam", Hra.hrac(0).getMeno());
		assertEquals("Cyril", Hra.hrac(1).getMeno());
		// These are the full pile sizes of a fresh game; konzolaVypiseObrazkyKopyAPlochu counts
		// the same numbers.
		assertEquals(25, Hra.hp().getKPM().getkPM().size());
		assertEquals(34, Hra.hp().getKO().getKO().size());
		assertEquals(19, Hra.hp().getKP().getKP().size());
		Hra.hod(2);
		assertEquals(3, Hra.hrac(0).getPolicko());
	}

	@Test
	void hodPosuvaPoJednomPolickuZapiseLogAZaKoloPlati() throws Throwable
	{
		hra("Adam", "Bela");
		List<Integer> cesta = new ArrayList<>();
		// Polls every 5 ms and records each new position, so the list shows whether the piece
		// moves one field at a time.
		Thread sledovanie = new Thread(() -> {
			try
			{
				for (int p = 1; ; Thread.sleep(5))
					if (adam.getPolicko() != p)
						cesta.add(p = adam.getPolicko());
			}
			catch (InterruptedException e)
			{
			}
		});
		sledovanie.start();
		Hra.hod(4);
		// interrupt ends the sleep and the loop, and join makes the list complete before it is
		// compared.
		sledovanie.interrupt();
		sledovanie.join();
		assertEquals(List.of(2, 3, 4, 5), cesta);
		assertEquals("Adam hodil 4. Postup: 1=>5", Hra.hp().getLog().vyberZaznam(0));

		Hra.klik(44);
		// The values sum to 33 and take bela from field 1 around the board to field 2. Her cash
		// ends 15000 above the start, and getPocetKol is 1.
		Hra.hod(6, 6, 6, 6, 6, 3);
		assertEquals(2, bela.getPolicko());
		assertEquals(215000, bela.getHotovost());
		assertEquals(1, bela.getPocetKol());
		assertEquals("Bela hodil 33. Postup: 1=>2", Hra.hp().getLog().vyberZaznam(0));
	}

	@Test
	void kupaPodnikatelskehoMiestaAleboPokuta() throws Throwable
	{
		hra("Adam", "Bela");
		LinkedList<KartaPodnikMiesto> kopa = Hra.hp().getKPM().getkPM();
		Hra.hod(2);
		KartaPodnikMiesto karta = kopa.getFirst();
		// The first click only shows the top card, as bkPMshow confirms. The second click buys it
		// for getCena and puts it on field 3.
		Hra.klik(34);
		assertTrue(Hra.okno.pl.bkPMshow);
		Hra.klik(34);
		assertEquals(200000 - karta.getCena(), adam.getHotovost());
		assertSame(karta, Hra.policko(3));
		assertEquals(List.of(3), adam.getPodnikMiesta());
		assertEquals(1, karta.getVlastnik());

		Hra.hod(1);
		KartaPodnikMiesto druha = kopa.getFirst();
		Hra.klik(34);
		// The right click charges a tenth of the price in integer division instead, and moves the
		// card to the bottom of the pile. Field 2 stays a PolickoPodnikatel.
		Hra.pravyKlik(34);
		assertEquals(200000 - druha.getCena() / 10, bela.getHotovost());
		assertSame(druha, kopa.getLast());
		assertTrue(Hra.policko(2) instanceof PolickoPodnikatel);

		// With zero cash the buying click opens DialogPredajBankrot. The handler only disposes it,
		// and adam's places stay unchanged.
		adam.hotovostMinus(adam.getHotovost());
		Hra.hod(2);
		Hra.klik(34);
		Hra.Obsluha o = Hra.obsluz(() -> Hra.v(DialogPredajBankrot.class, d -> d.dispose()));
		Hra.klik(34);
		o.pockaj();
		assertEquals(List.of(3), adam.getPodnikMiesta());
	}

	@Test
	void vstupNaCudzieMiestoPlatiMajitelovi() throws Throwable
	{
		hra("Adam", "Bela");
		KartaPodnikMiesto miesto = Hra.dajMiesto(1, 3);
		KartaOtaznik letisko = Hra.dajFirmu(1, "Letisko", 3);
		KartaOtaznik cestovka = Hra.dajFirmu(1, "Cestovka", 3);
		Hra.hp().getHraci().dalsiHrac();
		Hra.hod(2);
		// The visitor pays the place fee and each firm's getPoplatok. Because adam owns both firms
		// of that group, letisko.getPriplatok is added too.
		int poplatok = miesto.getPoplatok() + letisko.getPoplatok() + cestovka.getPoplatok() + letisko.getPriplatok();
		assertEquals(200000 - poplatok, bela.getHotovost());
		assertEquals(200000 + poplatok, adam.getHotovost());

		//bez celej skupiny firiem sa priplatok neplati
		adam.getFirmy().remove(cestovka);
		Hra.hp().getHraci().dalsiHrac();
		new UdalostVstupNaPM(Hra.hp());
		// With cestovka gone from adam's list, this visit costs poplatok minus cestovka's fee and
		// minus the group surcharge.
		assertEquals(200000 - 2 * poplatok + cestovka.getPoplatok() + letisko.getPriplatok(), bela.getHotovost());

		//priplatok za kazdu celu skupinu firiem v akomkolvek poradi kariet (skupiny po dvoch: polovica na kartu)
		adam.getFirmy().clear();
		int poplatokF = 0;
		for (String nazov : List.of("Pivovar", "Lekáreň", "Vináreň", "Stavebniny", "Nemocnica", "Tehelňa"))
		{
			KartaOtaznik k = Hra.dajFirmu(1, nazov, 3);
			poplatokF += k.getPoplatok() + k.getPriplatok() / 2;
		}
		int hotovost = bela.getHotovost();
		new UdalostVstupNaPM(Hra.hp());
		assertEquals(hotovost - miesto.getPoplatok() - poplatokF, bela.getHotovost());

		//majitel stoji
		hotovost = bela.getHotovost();
		adam.setStop(1);
		new UdalostVstupNaPM(Hra.hp());
		assertEquals(hotovost, bela.getHotovost());

		//vlastne miesto
		adam.setStop(0);
		// dalsiHrac makes adam the current player, so the event acts on him on his own field 3.
		Hra.hp().getHraci().dalsiHrac();
		Hra.presun(adam, 3);
		hotovost = adam.getHotovost();
		new UdalostVstupNaPM(Hra.hp());
		assertEquals(hotovost, adam.getHotovost());
	}

	@Test
	void firmaNaOtazniku() throws Throwable
	{
		hra("Adam", "Bela");
		// adam buys on field 3, and bela, after a throw of 4, buys on field 5. adam's throw of 3
		// then ends on field 6.
		Hra.hod(2);
		Hra.klik(34);
		Hra.klik(34);
		Hra.hod(4);
		Hra.klik(34);
		Hra.klik(34);
		LinkedList<KartaOtaznik> kopa = Hra.hp().getKO().getKO();
		KartaOtaznik firma = kopa.getFirst();
		int hotovost = adam.getHotovost();
		Hra.hod(3);
		Hra.klik(33);
		// klik(33) shows the top firm card, and the click at red 3 buys it onto field 3, which
		// leaves 33 cards in the pile.
		assertTrue(Hra.okno.pl.bkO);
		Hra.klik(3);
		assertEquals(hotovost - firma.getCena(), adam.getHotovost());
		assertEquals(List.of(firma), adam.getFirmy());
		assertEquals(3, firma.getPolicko());
		assertEquals(33, kopa.size());
		//hra uz presla na Belu, 44 ju neposunie dalej
		Hra.klik(44);
		assertEquals(2, Hra.hp().getHraci().getHracNaRade());
		assertTrue(Hra.okno.pl.bKocka);

		//pokuta pravym tlacidlom
		KartaOtaznik druha = kopa.getFirst();
		hotovost = bela.getHotovost();
		// bela moves from 5 to 6 and refuses the firm with a right click at red 5, paying a tenth
		// of its price.
		Hra.hod(1);
		Hra.klik(33);
		Hra.pravyKlik(5);
		assertEquals(hotovost - druha.getCena() / 10, bela.getHotovost());
		assertSame(druha, kopa.getLast());
		assertTrue(bela.getFirmy().isEmpty());
		Hra.klik(44);
		assertEquals(1, Hra.hp().getHraci().getHracNaRade());
		assertTrue(Hra.okno.pl.bKocka);

		//hrac bez miest len odovzda hru
		hra("Adam", "Bela");
		Hra.hod(5);
		assertEquals(2, Hra.hp().getHraci().getHracNaRade());
		assertTrue(Hra.okno.pl.bKocka);
	}

	@Test
	void paragrafVykonaAkciuKarty() throws Throwable
	{
		hra("Adam", "Bela");
		//posun paragrafom: ten isty hrac pokracuje z noveho policka
		navrch("@|3");
		// The handler must be waiting already, because the throw of 3 ends on field 4 and its
		// paragraf dialog blocks hod until it is closed. The card then moves adam 3 further, to 7.
		Hra.Obsluha o = Hra.obsluz(Hra::zavriParagraf);
		Hra.hod(3);
		o.pockaj();
		assertEquals(7, adam.getPolicko());
		assertEquals(1, Hra.hp().getHraci().getHracNaRade());
		assertTrue(Hra.okno.pl.bDalsi);

		paragraf("$|20000");
		assertEquals(220000, adam.getHotovost());
		paragraf("$|-10000");
		assertEquals(210000, adam.getHotovost());
		// Five percent of 210000 is 10500, leaving 199500.
		paragraf("%|0.05|h");
		assertEquals(199500, adam.getHotovost());
		// With no places or firms this card costs nothing.
		paragraf("%|0.1|PmF");
		assertEquals(199500, adam.getHotovost());
		KartaPodnikMiesto miesto = Hra.dajMiesto(1, 2);
		KartaOtaznik firma = Hra.dajFirmu(1, "Sklad", 2);
		paragraf("%|0.1|PmF");
		// Ten percent of the summed prices of the place and the firm is cast to int before it is
		// subtracted.
		assertEquals(199500 - (int)((miesto.getCena() + firma.getCena()) * 0.1), adam.getHotovost());
		int hotovost = adam.getHotovost();
		// adam gets 5000, and bela, the only other player, pays it and ends at 195000.
		paragraf("*|5000");
		assertEquals(hotovost + 5000, adam.getHotovost());
		assertEquals(195000, bela.getHotovost());
		// From field 7 the card moves adam back 2 fields, to 5.
		paragraf("@|-2");
		assertEquals(5, adam.getPolicko());
		// The card stays with adam instead of going back to the pile, which drops from 19 to 18.
		paragraf("~");
		assertEquals("~", adam.getVykupneZaUnos().getAkcia());
		assertEquals(18, Hra.hp().getKP().getKP().size());

		//prevzatie cudzieho miesta aj s firmami
		Hra.presun(adam, 11);
		KartaPodnikMiesto cudzie = Hra.dajMiesto(2, 13);
		KartaOtaznik cudziaFirma = Hra.dajFirmu(2, "Banka", 13);
		// From field 11 the card moves adam 2 fields onto bela's place at 13. He takes over the
		// place together with its firm.
		paragraf("&|2");
		assertEquals(13, adam.getPolicko());
		assertEquals(1, cudzie.getVlastnik());
		assertEquals(List.of(2, 13), adam.getPodnikMiesta());
		assertTrue(adam.getFirmy().contains(cudziaFirma));
		assertTrue(bela.getPodnikMiesta().isEmpty());
		assertTrue(bela.getFirmy().isEmpty());

		//dlznik bez hotovosti predava alebo zbankrotuje sam, zvysok hotovosti dostane veritel
		hotovost = adam.getHotovost();
		// bela keeps 1000 against the 2000 she owes. After she declares bankruptcy, adam receives
		// only that 1000.
		bela.hotovostMinus(194000);
		paragraf("*|2000", () -> {
			Hra.zavriParagraf();
			Hra.v(DialogPredajBankrot.class, d -> Hra.stlac(d, "Vyhlásiť BANKROT!"));
		});
		assertTrue(bela.isBankrot());
		assertFalse(adam.isBankrot());
		assertEquals(hotovost + 1000, adam.getHotovost());
	}

	@Test
	void unosZaplatitStatAleboVykupne() throws Throwable
	{
		hra("Adam", "Bela");
		// Paying costs 15000 and leaves getStop at 0. The other button sets getStop to 3.
		paragraf("!|15000", () -> {
			Hra.zavriParagraf();
			Hra.v(DialogUnos.class, d -> Hra.stlac(d, "Zaplatiť"));
		});
		assertEquals(185000, adam.getHotovost());
		assertEquals(0, adam.getStop());
		paragraf("!|15000", () -> {
			Hra.zavriParagraf();
			Hra.v(DialogUnos.class, d -> Hra.stlac(d, "Stáť 3 kolá"));
		});
		assertEquals(3, adam.getStop());

		//bez hotovosti na vykupne tlacidlo zaplatit dialog zavrie a hrac stoji
		adam.setStop(0);
		// adam keeps 5000, less than the 15000 asked, so his cash stays 5000 and getStop becomes
		// 3. The next line restores 185000.
		adam.hotovostMinus(180000);
		paragraf("!|15000", () -> {
			Hra.zavriParagraf();
			Hra.v(DialogUnos.class, d -> {
				Hra.stlac(d, "Zaplatiť");
				assertFalse(d.isShowing());
			});
		});
		assertEquals(5000, adam.getHotovost());
		assertEquals(3, adam.getStop());
		adam.hotovostPlus(180000);

		adam.setStop(0);
		paragraf("~");
		KartaParagraf vykupne = adam.getVykupneZaUnos();
		paragraf("!|15000", () -> {
			Hra.zavriParagraf();
			try
			{
				// The half-second pause gives a DialogUnos time to appear, so its absence is a
				// real check.
				Thread.sleep(500);
			}
			catch (InterruptedException e)
			{
			}
			for (java.awt.Window w : java.awt.Window.getWindows())
				assertFalse(w instanceof DialogUnos && w.isShowing());
		});
		// The held card is used up instead: it returns to the pile, and adam neither pays nor is
		// stopped.
		assertNull(adam.getVykupneZaUnos());
		assertTrue(Hra.hp().getKP().getKP().contains(vykupne));
		assertEquals(185000, adam.getHotovost());
		assertEquals(0, adam.getStop());
	}

	@Test
	void polickoBankrotBerieFirmyPotomMiestaPotomHraca() throws Throwable
	{
		hra("Adam", "Bela");
		KartaPodnikMiesto miesto = Hra.dajMiesto(1, 3);
		KartaOtaznik firma = Hra.dajFirmu(1, "Sklad", 3);
		// 32 steps from field 1 end on field 1 again. The firm returns to the bottom of its pile,
		// and the place stays with adam.
		Hra.hod(6, 6, 6, 6, 6, 2);
		assertEquals(1, adam.getPolicko());
		assertTrue(adam.getFirmy().isEmpty());
		assertSame(firma, Hra.hp().getKO().getKO().getLast());
		assertEquals(List.of(3), adam.getPodnikMiesta());

		// dalsiHrac makes adam current again, so both UdalostBankrot calls act on him.
		Hra.hp().getHraci().dalsiHrac();
		// The first call takes the place back to the bottom of its pile and reverts field 3. adam
		// becomes bankrupt only on the next call, when he has nothing left.
		new UdalostBankrot(Hra.hp());
		assertTrue(adam.getPodnikMiesta().isEmpty());
		assertTrue(Hra.policko(3) instanceof PolickoPodnikatel);
		assertSame(miesto, Hra.hp().getKPM().getkPM().getLast());
		assertFalse(adam.isBankrot());

		new UdalostBankrot(Hra.hp());
		assertTrue(adam.isBankrot());
	}

	@Test
	void dalsiHracPreskociBankrotAOdpocitaStop() throws Throwable
	{
		hra("Adam", "Bela", "Cyril");
		Hrac cyril = Hra.hrac(2);
		bela.setBankrot(true);
		cyril.setStop(1);
		// After adam's throw the turn skips bankrupt bela and stopped cyril, whose stop drops to
		// 0, and returns to adam.
		Hra.hod(1);
		Hra.klik(44);
		assertEquals(1, Hra.hp().getHraci().getHracNaRade());
		assertEquals(0, cyril.getStop());
		assertTrue(Hra.okno.pl.bKocka);
		// A second click at 44 before any throw leaves the turn with adam.
		Hra.klik(44);
		assertEquals(1, Hra.hp().getHraci().getHracNaRade());
		Hra.hod(1);
		Hra.klik(44);
		assertEquals(3, Hra.hp().getHraci().getHracNaRade());
	}

	@Test
	void predajHracoviZaCenuAZaZmluvnuCenu() throws Throwable
	{
		hra("Adam", "Bela");
		KartaPodnikMiesto prve = Hra.dajMiesto(1, 3);
		KartaPodnikMiesto druhe = Hra.dajMiesto(1, 5);
		// After the first sale the list is shorter, so index 0 selects the second place. That sale
		// uses the 5000 typed into tfCena instead of the card price.
		Hra.Obsluha o = Hra.obsluz(() -> Hra.v(DialogPredajBankrot.class, d -> {
			Hra.vyber(d.zoznamPM, 0);
			Hra.stlac(d, "Predať hráčovi");
			Hra.vyber(d.zoznamPM, 0);
			d.tfCena.setText("5000");
			Hra.stlac(d, "Predať hráčovi");
			Hra.stlac(d, "Koniec predaja");
		}));
		Hra.klik(43);
		o.pockaj();
		assertEquals(200000 + prve.getCena() + 5000, adam.getHotovost());
		assertEquals(200000 - prve.getCena() - 5000, bela.getHotovost());
		assertEquals(List.of(3, 5), bela.getPodnikMiesta());
		assertTrue(adam.getPodnikMiesta().isEmpty());
		assertEquals(2, prve.getVlastnik());
		assertEquals(2, druhe.getVlastnik());
	}

	@Test
	void predajBankeMiestaAVybranejFirmy() throws Throwable
	{
		hra("Adam", "Bela");
		KartaPodnikMiesto miesto = Hra.dajMiesto(1, 3);
		KartaPodnikMiesto druhe = Hra.dajMiesto(1, 5);
		KartaOtaznik letisko = Hra.dajFirmu(1, "Letisko", 5);
		KartaOtaznik cestovka = Hra.dajFirmu(1, "Cestovka", 5);
		// majetok is raised by all four prices, so the last check shows that each card sold to the
		// bank takes its full price off majetok.
		adam.majetokPlus(miesto.getCena() + druhe.getCena() + letisko.getCena() + cestovka.getCena());
		Hra.Obsluha o = Hra.obsluz(() -> Hra.v(DialogPredajBankrot.class, d -> {
			Hra.vyber(d.zoznamPM, 0);
			Hra.stlac(d, "Predať BANKE za 50%");
			Hra.vyber(d.zoznamPM, 0);
			// Index 1 in zoznamF is cestovka, the second firm given. With a firm selected, the
			// same button sells that firm.
			d.zoznamF.select(1);
			Hra.stlac(d, "Predať BANKE za 50%");
			Hra.stlac(d, "Koniec predaja");
		}));
		Hra.klik(43);
		o.pockaj();
		// The bank pays half of each price, in integer division.
		assertEquals(200000 + miesto.getCena() / 2 + cestovka.getCena() / 2, adam.getHotovost());
		assertTrue(Hra.policko(3) instanceof PolickoPodnikatel);
		assertSame(miesto, Hra.hp().getKPM().getkPM().getLast());
		assertEquals(List.of(letisko), adam.getFirmy());
		assertSame(cestovka, Hra.hp().getKO().getKO().getLast());
		assertEquals(druhe.getCena() + letisko.getCena(), adam.getMajetok());
	}

	@Test
	void koniecPredajaOdmietneKymHotovostNestaci() throws Throwable
	{
		hra("Adam", "Bela");
		KartaPodnikMiesto miesto = Hra.dajMiesto(1, 3);
		// adam keeps 5000, so the 10000 card cannot be paid and DialogPredajBankrot opens.
		adam.hotovostMinus(195000);
		paragraf("$|-10000", () -> {
			Hra.zavriParagraf();
			Hra.v(DialogPredajBankrot.class, d -> {
				Hra.stlac(d, "Koniec predaja");
				assertTrue(d.isShowing());
				assertTrue(d.laInfo.getText().contains("nemá dostatok hotovosti"));
				Hra.vyber(d.zoznamPM, 0);
				Hra.stlac(d, "Predať BANKE za 50%");
				Hra.stlac(d, "Koniec predaja");
				assertFalse(d.isShowing());
			});
		});
		// adam ends with 5000, plus half the place's price, minus the 10000 paid after the dialog
		// closes.
		assertEquals(5000 + miesto.getCena() / 2 - 10000, adam.getHotovost());
	}

	@Test
	void bankrotOdovzdaHotovostVeritelovi() throws Throwable
	{
		hra("Adam", "Bela");
		Hra.dajMiesto(2, 3);
		Hra.dajMiesto(1, 5);
		Hra.presun(adam, 3);
		adam.hotovostMinus(199000);
		// adam, with 1000 left, lands on bela's place at field 3. After bankruptcy his 1000 goes
		// to bela, giving 201000, and his own place at 5 reverts.
		Hra.Obsluha o = Hra.obsluz(() -> Hra.v(DialogPredajBankrot.class, d -> Hra.stlac(d, "Vyhlásiť BANKROT!")));
		new UdalostVstupNaPM(Hra.hp());
		o.pockaj();
		assertTrue(adam.isBankrot());
		assertEquals(0, adam.getHotovost());
		assertEquals(201000, bela.getHotovost());
		assertTrue(Hra.policko(5) instanceof PolickoPodnikatel);
	}
	@Test
	void infoALogSPriehladnostou() throws Throwable
	{
		hra("Adam", "Bela");
		Hra.hod(2);
		java.awt.image.BufferedImage img = Hra.okno.pl.getImg();
		// Saved so a later check can show the board is drawn again after the click at (0, 610).
		int plocha = img.getRGB(880, 100);
		Hra.klik(41);
		assertTrue(Hra.okno.pl.bInfo);
		Hra.mys(java.awt.event.MouseEvent.MOUSE_RELEASED, new java.awt.Point(52, 610), java.awt.event.InputEvent.BUTTON1_MASK);
		assertEquals(0xFF000000, img.getRGB(880, 100));
		assertTrue(farba(img, 84, 76, 150, 95, 0xFFFFC800), "riadok hraca na rade");
		assertTrue(farba(img, 84, 250, 300, 262, 0xFFFFFFFF), "zaznam logu");
		Hra.mys(java.awt.event.MouseEvent.MOUSE_RELEASED, new java.awt.Point(0, 610), java.awt.event.InputEvent.BUTTON1_MASK);
		assertEquals(plocha, img.getRGB(880, 100));
		Hra.klik(41);
		assertFalse(farba(img, 84, 250, 300, 262, 0xFFFFFFFF));
	}

	/**
	 * Scans the half-open rectangle from x1, y1 up to x2, y2 and returns true at the first pixel
	 * whose ARGB value, alpha included, equals rgb.
	 */
	static boolean farba(java.awt.image.BufferedImage img, int x1, int y1, int x2, int y2, int rgb)
	{
		for (int x = x1; x < x2; x++)
			for (int y = y1; y < y2; y++)
				if (img.getRGB(x, y) == rgb)
					return true;
		return false;
	}

	@Test
	void konzolaVypiseObrazkyKopyAPlochu() throws Throwable
	{
		java.io.PrintStream povodny = System.out;
		java.io.ByteArrayOutputStream vystup = new java.io.ByteArrayOutputStream();
		// The finally block restores System.out even if konzola.main throws.
		System.setOut(new java.io.PrintStream(vystup, true, "UTF-8"));
		try
		{
			konzola.main(new String[0]);
		}
		finally
		{
			System.setOut(povodny);
		}
		List<String> riadky = List.of(vystup.toString("UTF-8").split("\n"));
		String data = System.getProperty("user.dir") + java.io.File.separator + "Data" + java.io.File.separator;
		// The first four lines must be these image paths under user.dir/Data, in this order.
		assertEquals(List.of(data + "hraciaplocha1024.jpg", data + "o.jpg", data + "p.jpg", data + "pm.jpg"), riadky.subList(0, 4));
		String paragraf = new KopaParagraf().getKP().getFirst().getText();
		// Every paragraf card prints the same text as the first one, so that text appears 19
		// times. The regular expressions below count 25 and 34 lines, the sizes of the other two
		// piles.
		assertEquals(19, riadky.stream().filter(paragraf::equals).count());
		assertEquals(25, riadky.stream().filter(r -> r.matches("\\d \\w+ \\d+ \\d+")).count());
		assertEquals(34, riadky.stream().filter(r -> r.matches(".+ \\d+ [0-3]")).count());
		assertTrue(riadky.contains("0Bankrot"));
		assertEquals(5, riadky.stream().filter(r -> r.endsWith("Paragraf")).count());
		assertEquals(4, riadky.stream().filter(r -> r.endsWith("Otaznik")).count());
	}
}
