package com.example.teseleshi;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;

import standin.Launcher;

/**
 * Loads the mod once per run through the launcher the start command uses, with the other mods whose
 * compat code the jobs read installed beside it.
 */
public abstract class ModTest {
    @BeforeAll
    static void loadMod() {
        Launcher.load(Set.of("avaritia", "farmersdelight", "jei"));
    }
}
