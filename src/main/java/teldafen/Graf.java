/*
 * Reads a graph from a text file and runs Tarry's traversal on it, printing each step.
 * nacitajSubor reads the vertex and edge counts, then one endpoint pair per edge. tarryhoAlg
 * repeatedly asks najdiHranu for an unused direction out of the current vertex, marks that
 * direction used, moves to the other end, and tags the edge when it first reaches a new vertex.
 * That tag lowers the edge's priority in later searches, and the walk ends when no direction
 * leaves the current vertex.
 */
package teldafen;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

public class Graf {
    
    private int aN;
    private int aM;
    
    private Vrchol[] aVrcholy;
    private Hrana[] aHrany;

    public Graf(int paPocetVrcholov, int paPocetHran) {
        aN = paPocetVrcholov;
        aM = paPocetHran;
        
        // Both arrays get one extra slot so vertices and edges are numbered from 1. Slot 0 stays
        // null.
        aVrcholy = new Vrchol[1 + aN];
        aHrany = new Hrana[1 + aM];
    }
    
    public static Graf nacitajSubor(String paNazovSuboru) throws FileNotFoundException {
        try (Scanner scanner = new Scanner(new File(paNazovSuboru))) {

            // The input is whitespace-separated integers: vertex count, edge count, then u v for
            // each edge. Scanner throws if a token is missing or is not an integer.
            int pocetVrcholov = scanner.nextInt();
            int pocetHran = scanner.nextInt();
        
            Graf g = new Graf(pocetVrcholov, pocetHran);
        
            for (int i = 1; i <= pocetVrcholov; i++) {
                g.aVrcholy[i] = new Vrchol(i);
            }

            for (int j = 1; j <= pocetHran; j++) {
                int u = scanner.nextInt();
                int v = scanner.nextInt();
            
                g.aHrany[j] = new Hrana(u, v);
            }

            return g;
        }
    }
    
    // Edges of first arrival are used only when no other unused direction leaves the vertex.
    private Hrana najdiHranu(int paU) {
        // The first pass checks edges in index order and skips tagged edges. An edge {u,v} leaves
        // u in the rightward direction (u to v) and leaves v in the leftward direction (v to u).
        for (int j = 1; j <= aM; j++) {
            Hrana h = aHrany[j];
            
            if (h.isHranaPrvehoPrichodu()) continue;
            
            if (h.getU() == paU && !h.isPouzitaSmeromDoprava()) {                
                return h;
            }
            if (h.getV() == paU && !h.isPouzitaSmeromDolava()) {                
                return h;
            }
        }

        // This pass runs only when the first pass found nothing, so a tagged edge is chosen only
        // as a last resort.
        for (int j = 1; j <= aM; j++) {
            Hrana h = aHrany[j];
            
            if (!h.isHranaPrvehoPrichodu()) continue;
            
            if (h.getU() == paU && !h.isPouzitaSmeromDoprava()) {                
                return h;
            }
            if (h.getV() == paU && !h.isPouzitaSmeromDolava()) {                
                return h;
            }
        }
        
        // A null result means every direction out of paU has been used.
        return null;
    }
    
    public void tarryhoAlg(int paS) {
        System.out.println("Tarryho alg. so zaciatkom vo vrchole " + paS);
        
        int u = paS;
        
        // The start vertex is marked discovered up front, so no edge is ever tagged as the first
        // arrival into it.
        aVrcholy[u].setObjaveny(true);
        
        while (true) {
            Hrana h = najdiHranu(u);
            
            if (h == null) {
                System.out.println("Koniec.");
                break;
            } else {
                // The rightward test must match najdiHranu's test so that the direction marked
                // here is the one that was found free. For a loop {3,3}, the rightward direction
                // is used first and the leftward one next time.
                if (h.getU() == u && !h.isPouzitaSmeromDoprava()) {
                    System.out.println("Pridavam do sledu hranu " + h + " v smere doprava.");
                    h.setPouzitaSmeromDoprava(true);
                    
                    u = h.getV();
                }
                else {
                    System.out.println("Pridavam do sledu hranu " + h + " v smere doloava.");
                    h.setPouzitaSmeromDolava(true);
                    
                    u = h.getU();
                }
                
                // For example, if the walk steps from 4 along {2,4} leftward to an undiscovered 2,
                // then {2,4} becomes 2's tagged edge and is left for last when leaving 2.
                if (!aVrcholy[u].isObjaveny()) {
                    aVrcholy[u].setObjaveny(true);
                    h.setHranaPrvehoPrichodu(true);
                }
            }
        }
    }
}
