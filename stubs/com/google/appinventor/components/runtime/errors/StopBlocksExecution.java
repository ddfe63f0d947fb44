// Stand-in for the component runtime's StopBlocksExecution (stubs/, see README): thrown to end
// the blocks that run.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
