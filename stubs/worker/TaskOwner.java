// Stand-in for the sqflite plugin's task owner (not served): what a scheduled task was posted for.
package worker;

public interface TaskOwner {
}
