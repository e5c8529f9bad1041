/*
 * Tests the graph class's Tarry walk by catching what it prints and checking those lines. vystup
 * swaps System.out for a size-limited buffer while a walk runs, and subor writes a graph file into
 * a per-test temporary folder. overSled reads the same file, replays the printed steps from the
 * start vertex, and checks that every edge was passed exactly once in each direction. The triangle
 * test instead compares the exact line order.
 */
package teldafen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class GrafTest {

    /**
     * Groups 1 and 2 are the edge's endpoints as written in the file; group 3 is the direction.
     */
    private static final Pattern KROK =
            Pattern.compile("Pridavam do sledu hranu \\{(\\d+),(\\d+)\\} v smere (doprava|doloava)\\.");

    @TempDir
    Path aPriecinok;

    /**
     * Output of paBeh; a walk that prints without end fails here instead of filling the memory.
     */
    private static String vystup(Executable paBeh) throws Throwable {
        PrintStream povodny = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream() {
            @Override
            public synchronized void write(byte[] paB, int paOd, int paDlzka) {
                // The check runs before each write, so the buffer can pass the limit by one chunk
                // before a walk that never ends is stopped.
                assertTrue(size() < 100_000, "Sled nekonci.");
                super.write(paB, paOd, paDlzka);
            }
        };
        System.setOut(new PrintStream(buffer, true));
        try {
            paBeh.execute();
        } finally {
            System.setOut(povodny);
        }
        return buffer.toString();
    }

    private String subor(String paObsah) throws Exception {
        Path subor = aPriecinok.resolve("graf.txt");
        Files.writeString(subor, paObsah);
        return subor.toString();
    }

    /**
     * Follows the printed walk from paStart: each step leaves the vertex the walk stands on, every
     * edge of paSubor is passed once each way, and the walk ends back at paStart.
     */
    private static void overSled(String paVystup, String paSubor, int paStart) throws Exception {
        List<String> ocakavane = new ArrayList<>();
        try (Scanner scanner = new Scanner(new File(paSubor))) {
            // The first number is skipped; the second is the count of edge lines that follow.
            scanner.nextInt();
            int pocetHran = scanner.nextInt();
            for (int j = 0; j < pocetHran; j++) {
                String hrana = "{" + scanner.nextInt() + "," + scanner.nextInt() + "}";
                ocakavane.add(hrana + " doprava");
                ocakavane.add(hrana + " doloava");
            }
        }
        List<String> riadky = paVystup.lines().toList();
        assertEquals("Tarryho alg. so zaciatkom vo vrchole " + paStart, riadky.get(0));
        assertEquals("Koniec.", riadky.get(riadky.size() - 1));

        List<String> prejdene = new ArrayList<>();
        int u = paStart;
        // The header and "Koniec." lines are already checked, so only the step lines between them
        // are replayed.
        for (String riadok : riadky.subList(1, riadky.size() - 1)) {
            Matcher m = KROK.matcher(riadok);
            assertTrue(m.matches(), riadok);
            int a = Integer.parseInt(m.group(1));
            int b = Integer.parseInt(m.group(2));
            boolean doprava = m.group(3).equals("doprava");
            // For {2,3}, doprava needs the walk to stand on 2 and moves it to 3; doloava needs 3
            // and moves it to 2.
            assertEquals(doprava ? a : b, u, riadok);
            u = doprava ? b : a;
            prejdene.add("{" + a + "," + b + "} " + m.group(3));
        }
        assertEquals(paStart, u);
        // Sorting makes the comparison ignore order, and a direction taken twice or never makes
        // the lists differ.
        Collections.sort(ocakavane);
        Collections.sort(prejdene);
        assertEquals(ocakavane, prejdene);
    }

    @Test
    void programPrejdeGrafTxtZVrcholu4() throws Throwable {
        // The relative name graf.txt resolves against the working directory.
        String vystup = vystup(() -> TeldaFen.main(new String[0]));

        overSled(vystup, "graf.txt", 4);
    }

    @Test
    void hranuPrvehoPrichoduBerieAzNakoniec() throws Throwable {
        // Vertex 2 is first reached through {1,2} and vertex 3 through {2,3}, so each of those
        // edges is used backward only after the other edges there.
        Graf g = Graf.nacitajSubor(subor("3 3\n1 2\n2 3\n3 1\n"));

        String vystup = vystup(() -> g.tarryhoAlg(1));

        assertEquals(List.of(
                "Tarryho alg. so zaciatkom vo vrchole 1",
                "Pridavam do sledu hranu {1,2} v smere doprava.",
                "Pridavam do sledu hranu {2,3} v smere doprava.",
                "Pridavam do sledu hranu {3,1} v smere doprava.",
                "Pridavam do sledu hranu {3,1} v smere doloava.",
                "Pridavam do sledu hranu {2,3} v smere doloava.",
                "Pridavam do sledu hranu {1,2} v smere doloava.",
                "Koniec."), vystup.lines().toList());
    }

    @Test
    void sluckuPrejdeRazKazdymSmerom() throws Throwable {
        // The loop {4,4} is expected twice, once per direction, and each step over it leaves the
        // walk on 4.
        String subor = subor("4 4\n1 2\n2 4\n4 4\n4 3\n");
        Graf g = Graf.nacitajSubor(subor);

        String vystup = vystup(() -> g.tarryhoAlg(4));

        overSled(vystup, subor, 4);
    }

    @Test
    void chybajuciSuborHodiFileNotFoundException() {
        // Nothing is written to this path, so the file does not exist.
        String subor = aPriecinok.resolve("nie.txt").toString();

        assertThrows(FileNotFoundException.class, () -> Graf.nacitajSubor(subor));
    }
}
