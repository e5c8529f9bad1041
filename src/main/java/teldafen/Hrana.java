/*
 * An undirected edge between two vertex numbers. It carries three flags, all false at first, that
 * the traversal sets: whether each direction has been walked, and whether the edge first brought
 * the walk to a new vertex. toString prints it as {u,v}.
 */
package teldafen;

public class Hrana {
    
    private int aU;
    private int aV;
    private boolean aHranaPrvehoPrichodu;
    /**
     * Rightward means travelling from aU to aV.
     */
    private boolean aPouzitaSmeromDoprava;
    /**
     * Leftward means travelling from aV back to aU.
     */
    private boolean aPouzitaSmeromDolava;

    public Hrana(int paU, int paV) {
        aU = paU;
        aV = paV;
        aHranaPrvehoPrichodu = false;
        aPouzitaSmeromDoprava = false;
        aPouzitaSmeromDolava = false;
    }

    public int getU() {
        return aU;
    }

    public int getV() {
        return aV;
    }

    public boolean isHranaPrvehoPrichodu() {
        return aHranaPrvehoPrichodu;
    }

    public void setHranaPrvehoPrichodu(boolean aHranaPrvehoPrichodu) {
        this.aHranaPrvehoPrichodu = aHranaPrvehoPrichodu;
    }

    public boolean isPouzitaSmeromDoprava() {
        return aPouzitaSmeromDoprava;
    }

    public void setPouzitaSmeromDoprava(boolean aPouzitaSmeromDoprava) {
        this.aPouzitaSmeromDoprava = aPouzitaSmeromDoprava;
    }

    public boolean isPouzitaSmeromDolava() {
        return aPouzitaSmeromDolava;
    }

    public void setPouzitaSmeromDolava(boolean aPouzitaSmeromDolava) {
        this.aPouzitaSmeromDolava = aPouzitaSmeromDolava;
    }

    @Override
    public String toString() {
        return "{" + aU + "," + aV + "}";
    }
}
