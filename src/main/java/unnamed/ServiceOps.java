/*
 * Static helpers over a FlagHolder. The three int setters call setFlag with fixed indexes 1, 0 and
 * 2 plus the value. setFlagThree calls the one-argument setFlag with 3, and getValue returns
 * holder.getValue().
 */
package unnamed;

public final class ServiceOps extends BaseOps {

    public static void setFlagOne(FlagHolder holder, int value) {
        holder.setFlag(1, value);
    }

    public static void setFlagZero(FlagHolder holder, int value) {
        holder.setFlag(0, value);
    }

    public static void setFlagTwo(FlagHolder holder, int value) {
        holder.setFlag(2, value);
    }

    public static void setFlagThree(FlagHolder holder) {
        holder.setFlag(3);
    }

    public static int getValue(FlagHolder holder) {
        return holder.getValue();
    }
}
